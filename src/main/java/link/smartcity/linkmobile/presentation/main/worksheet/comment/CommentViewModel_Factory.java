/*
 * Creates CommentViewModel objects for the dependency graph from two use-case providers. get draws
 * one value from each provider and passes them to newInstance in constructor order, while create
 * wraps the providers and newInstance calls the constructor directly.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.form.GetSelectedOptionByUuidUseCase;
import link.smartcity.usecases.form.UpdateCommentsSelectedOptionUseCase;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<GetSelectedOptionByUuidUseCase> getSelectedOptionByUuidUseCaseProvider;

  /**
   * Holds an UpdateCommentsSelectedOptionUseCase despite its field name. It is passed as the
   * second constructor argument.
   */
  private final Provider<UpdateCommentsSelectedOptionUseCase> updateCommentsTaskUseCaseProvider;

  public CommentViewModel_Factory(
      Provider<GetSelectedOptionByUuidUseCase> getSelectedOptionByUuidUseCaseProvider,
      Provider<UpdateCommentsSelectedOptionUseCase> updateCommentsTaskUseCaseProvider) {
    this.getSelectedOptionByUuidUseCaseProvider = getSelectedOptionByUuidUseCaseProvider;
    this.updateCommentsTaskUseCaseProvider = updateCommentsTaskUseCaseProvider;
  }

  @Override
  public CommentViewModel get() {
    // Providers are queried here rather than in the constructor, so each call may get new or
    // shared use cases, depending only on each provider's scoping.
    return newInstance(getSelectedOptionByUuidUseCaseProvider.get(), updateCommentsTaskUseCaseProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<GetSelectedOptionByUuidUseCase> getSelectedOptionByUuidUseCaseProvider,
      Provider<UpdateCommentsSelectedOptionUseCase> updateCommentsTaskUseCaseProvider) {
    return new CommentViewModel_Factory(getSelectedOptionByUuidUseCaseProvider, updateCommentsTaskUseCaseProvider);
  }

  public static CommentViewModel newInstance(
      GetSelectedOptionByUuidUseCase getSelectedOptionByUuidUseCase,
      UpdateCommentsSelectedOptionUseCase updateCommentsTaskUseCase) {
    return new CommentViewModel(getSelectedOptionByUuidUseCase, updateCommentsTaskUseCase);
  }
}
