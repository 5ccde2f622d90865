/*
 * Builds WorkItemQRViewModel instances for the Dagger graph from three use case providers. The
 * constructor and the static create method just hold the providers. get() resolves each provider
 * once and hands the results to newInstance, which calls the view model constructor, so each get()
 * returns a new view model.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase;

public final class WorkItemQRViewModel_Factory implements Factory<WorkItemQRViewModel> {
  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  private final Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider;

  /**
   * No null checks are made here; a null provider only fails when get() calls it.
   */
  public WorkItemQRViewModel_Factory(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider) {
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
    this.updateWorkItemUseCaseProvider = updateWorkItemUseCaseProvider;
  }

  /**
   * Resolves the providers in constructor parameter order. Any exception thrown by a provider
   * stops construction and propagates to the caller.
   */
  @Override
  public WorkItemQRViewModel get() {
    return newInstance(getOrganizationIdUseCaseProvider.get(), getWorkItemByIdUseCaseProvider.get(), updateWorkItemUseCaseProvider.get());
  }

  public static WorkItemQRViewModel_Factory create(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider) {
    return new WorkItemQRViewModel_Factory(getOrganizationIdUseCaseProvider, getWorkItemByIdUseCaseProvider, updateWorkItemUseCaseProvider);
  }

  /**
   * Builds the view model directly from existing use case instances, without going through the
   * providers.
   */
  public static WorkItemQRViewModel newInstance(GetOrganizationIdUseCase getOrganizationIdUseCase,
      GetWorkItemByIdUseCase getWorkItemByIdUseCase,
      UpdateWorkItemUseCase updateWorkItemUseCase) {
    return new WorkItemQRViewModel(getOrganizationIdUseCase, getWorkItemByIdUseCase, updateWorkItemUseCase);
  }
}
