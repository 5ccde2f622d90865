/*
 * Builds TreatmentChangeFormViewModel instances from three use-case providers held since
 * construction. Nothing is resolved until get, which pulls one value from each provider and passes
 * them to newInstance, which calls the view model constructor. create is a static shorthand for
 * the constructor, for callers that only hold providers.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase;

public final class TreatmentChangeFormViewModel_Factory implements Factory<TreatmentChangeFormViewModel> {
  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  private final Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider;

  public TreatmentChangeFormViewModel_Factory(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider) {
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
    this.updateWorkItemUseCaseProvider = updateWorkItemUseCaseProvider;
  }

  @Override
  public TreatmentChangeFormViewModel get() {
    // Providers are read in constructor parameter order: organization id, work item lookup, then
    // work item update. Each call builds a new view model. Whether the use cases are new or shared
    // depends on how each provider is bound.
    return newInstance(getOrganizationIdUseCaseProvider.get(), getWorkItemByIdUseCaseProvider.get(), updateWorkItemUseCaseProvider.get());
  }

  public static TreatmentChangeFormViewModel_Factory create(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider) {
    return new TreatmentChangeFormViewModel_Factory(getOrganizationIdUseCaseProvider, getWorkItemByIdUseCaseProvider, updateWorkItemUseCaseProvider);
  }

  /**
   * Takes already resolved use cases, so code that holds instances rather than providers can build
   * the view model directly.
   */
  public static TreatmentChangeFormViewModel newInstance(
      GetOrganizationIdUseCase getOrganizationIdUseCase,
      GetWorkItemByIdUseCase getWorkItemByIdUseCase, UpdateWorkItemUseCase updateWorkItemUseCase) {
    return new TreatmentChangeFormViewModel(getOrganizationIdUseCase, getWorkItemByIdUseCase, updateWorkItemUseCase);
  }
}
