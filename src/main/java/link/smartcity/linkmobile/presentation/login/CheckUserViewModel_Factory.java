/*
 * Builds CheckUserViewModel instances for Dagger. The provider given to create or the constructor
 * is stored, and each get call asks it for an IsUserLoggedUseCase and hands that to newInstance,
 * which calls the view model constructor.
 */
package link.smartcity.linkmobile.presentation.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.user.IsUserLoggedUseCase;

public final class CheckUserViewModel_Factory implements Factory<CheckUserViewModel> {
  private final Provider<IsUserLoggedUseCase> isUserLoggedUseCaseProvider;

  public CheckUserViewModel_Factory(Provider<IsUserLoggedUseCase> isUserLoggedUseCaseProvider) {
    this.isUserLoggedUseCaseProvider = isUserLoggedUseCaseProvider;
  }

  @Override
  public CheckUserViewModel get() {
    // Each call builds a new view model; whether the use case instance is shared across calls
    // depends only on the provider behind it.
    return newInstance(isUserLoggedUseCaseProvider.get());
  }

  public static CheckUserViewModel_Factory create(
      Provider<IsUserLoggedUseCase> isUserLoggedUseCaseProvider) {
    return new CheckUserViewModel_Factory(isUserLoggedUseCaseProvider);
  }

  public static CheckUserViewModel newInstance(IsUserLoggedUseCase isUserLoggedUseCase) {
    return new CheckUserViewModel(isUserLoggedUseCase);
  }
}
