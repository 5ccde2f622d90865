/*
 * Builds NotificationViewModel instances for Dagger from five providers: the organization id, the
 * worksheet, execution event reading and updating, and work item lookup by id. The providers are
 * stored by create or the constructor, and they are the only state kept. Each get call asks every
 * provider for one value in a fixed order, then newInstance passes those values by position to the
 * NotificationViewModel constructor, so every call returns a new view model.
 */
package link.smartcity.linkmobile.presentation.main.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.execution_event.GetExecutionEventsUseCase;
import link.smartcity.usecases.execution_event.UpdateExecutionEventUseCase;
import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;
import link.smartcity.usecases.worksheet.GetWorksheetUseCase;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider;

  private final Provider<GetExecutionEventsUseCase> getExecutionEventsUseCaseProvider;

  private final Provider<UpdateExecutionEventUseCase> updateExecutionEventUseCaseProvider;

  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  public NotificationViewModel_Factory(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<GetExecutionEventsUseCase> getExecutionEventsUseCaseProvider,
      Provider<UpdateExecutionEventUseCase> updateExecutionEventUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider) {
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.getWorksheetUseCaseProvider = getWorksheetUseCaseProvider;
    this.getExecutionEventsUseCaseProvider = getExecutionEventsUseCaseProvider;
    this.updateExecutionEventUseCaseProvider = updateExecutionEventUseCaseProvider;
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Java evaluates these provider calls left to right, matching the constructor's parameter
    // order. If one provider throws, the later ones are never asked and no view model is built.
    return newInstance(getOrganizationIdUseCaseProvider.get(), getWorksheetUseCaseProvider.get(), getExecutionEventsUseCaseProvider.get(), updateExecutionEventUseCaseProvider.get(), getWorkItemByIdUseCaseProvider.get());
  }

  /**
   * Takes the five providers in constructor order and only stores them. No provider is called
   * until get, so building the factory never builds a use case.
   */
  public static NotificationViewModel_Factory create(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<GetExecutionEventsUseCase> getExecutionEventsUseCaseProvider,
      Provider<UpdateExecutionEventUseCase> updateExecutionEventUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider) {
    return new NotificationViewModel_Factory(getOrganizationIdUseCaseProvider, getWorksheetUseCaseProvider, getExecutionEventsUseCaseProvider, updateExecutionEventUseCaseProvider, getWorkItemByIdUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the five use cases build the view model directly. Every
   * parameter type differs, so misordered arguments fail to compile instead of swapping
   * dependencies.
   */
  public static NotificationViewModel newInstance(
      GetOrganizationIdUseCase getOrganizationIdUseCase,
      GetWorksheetUseCase getWorksheetUseCase,
      GetExecutionEventsUseCase getExecutionEventsUseCase,
      UpdateExecutionEventUseCase updateExecutionEventUseCase,
      GetWorkItemByIdUseCase getWorkItemByIdUseCase) {
    return new NotificationViewModel(getOrganizationIdUseCase, getWorksheetUseCase, getExecutionEventsUseCase, updateExecutionEventUseCase, getWorkItemByIdUseCase);
  }
}
