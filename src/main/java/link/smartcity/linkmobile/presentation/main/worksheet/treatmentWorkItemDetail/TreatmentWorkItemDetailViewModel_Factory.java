/*
 * Builds TreatmentWorkItemDetailViewModel instances from five use-case providers: organization id,
 * worksheet, work item lookup, work item update, and execution events by work item id. The
 * constructor only stores the providers, and nothing is resolved until get. get reads each
 * provider once and hands the values to newInstance, which calls the view model constructor.
 * create wraps the constructor for static use.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.execution_event.GetExecutionEventsByWorkItemIdUseCase;
import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;
import link.smartcity.usecases.worksheet.GetWorksheetUseCase;
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase;

public final class TreatmentWorkItemDetailViewModel_Factory implements Factory<TreatmentWorkItemDetailViewModel> {
  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider;

  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  private final Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider;

  private final Provider<GetExecutionEventsByWorkItemIdUseCase> getExecutionEventsByWorkItemIdUseCaseProvider;

  /**
   * All five providers have distinct types, so a misordered argument fails to compile rather than
   * wiring the wrong use case.
   */
  public TreatmentWorkItemDetailViewModel_Factory(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider,
      Provider<GetExecutionEventsByWorkItemIdUseCase> getExecutionEventsByWorkItemIdUseCaseProvider) {
    // Only stores references. No provider is invoked here, so building the factory runs no use
    // case code.
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.getWorksheetUseCaseProvider = getWorksheetUseCaseProvider;
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
    this.updateWorkItemUseCaseProvider = updateWorkItemUseCaseProvider;
    this.getExecutionEventsByWorkItemIdUseCaseProvider = getExecutionEventsByWorkItemIdUseCaseProvider;
  }

  @Override
  public TreatmentWorkItemDetailViewModel get() {
    // Resolves all five providers on every call, so two get calls yield two view models. Whether
    // they share use case instances depends on each provider's binding.
    return newInstance(getOrganizationIdUseCaseProvider.get(), getWorksheetUseCaseProvider.get(), getWorkItemByIdUseCaseProvider.get(), updateWorkItemUseCaseProvider.get(), getExecutionEventsByWorkItemIdUseCaseProvider.get());
  }

  public static TreatmentWorkItemDetailViewModel_Factory create(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider,
      Provider<GetExecutionEventsByWorkItemIdUseCase> getExecutionEventsByWorkItemIdUseCaseProvider) {
    return new TreatmentWorkItemDetailViewModel_Factory(getOrganizationIdUseCaseProvider, getWorksheetUseCaseProvider, getWorkItemByIdUseCaseProvider, updateWorkItemUseCaseProvider, getExecutionEventsByWorkItemIdUseCaseProvider);
  }

  /**
   * Accepts resolved use cases in the same order that get passes them, and forwards them unchanged
   * to the view model constructor.
   */
  public static TreatmentWorkItemDetailViewModel newInstance(
      GetOrganizationIdUseCase getOrganizationIdUseCase, GetWorksheetUseCase getWorksheetUseCase,
      GetWorkItemByIdUseCase getWorkItemByIdUseCase, UpdateWorkItemUseCase updateWorkItemUseCase,
      GetExecutionEventsByWorkItemIdUseCase getExecutionEventsByWorkItemIdUseCase) {
    return new TreatmentWorkItemDetailViewModel(getOrganizationIdUseCase, getWorksheetUseCase, getWorkItemByIdUseCase, updateWorkItemUseCase, getExecutionEventsByWorkItemIdUseCase);
  }
}
