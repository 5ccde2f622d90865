/*
 * Builds AnnotationsViewModel instances from one work item lookup provider. get resolves that
 * provider on every call and passes the result to newInstance, which calls the constructor. As a
 * result, each get returns a new view model.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;

public final class AnnotationsViewModel_Factory implements Factory<AnnotationsViewModel> {
  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  public AnnotationsViewModel_Factory(
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider) {
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
  }

  @Override
  public AnnotationsViewModel get() {
    return newInstance(getWorkItemByIdUseCaseProvider.get());
  }

  public static AnnotationsViewModel_Factory create(
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider) {
    return new AnnotationsViewModel_Factory(getWorkItemByIdUseCaseProvider);
  }

  /**
   * Usable directly when the use case is already in hand, without going through a provider.
   */
  public static AnnotationsViewModel newInstance(
      GetWorkItemByIdUseCase getWorkItemByIdUseCase) {
    return new AnnotationsViewModel(getWorkItemByIdUseCase);
  }
}
