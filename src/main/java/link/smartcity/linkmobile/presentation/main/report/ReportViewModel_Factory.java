/*
 * Builds ReportViewModel objects as a Dagger Factory from three use-case providers: user lookup,
 * incidence saving and photo saving. The constructor only stores the providers. Each get call
 * reads all three and passes them to newInstance, which runs the view model constructor. create
 * wires a factory from providers, and newInstance serves callers that already hold concrete use
 * cases.
 */
package link.smartcity.linkmobile.presentation.main.report;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.incidence.SaveIncidenceUseCase;
import link.smartcity.usecases.incidence.SavePhotoUseCase;
import link.smartcity.usecases.user.GetUserUseCase;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SaveIncidenceUseCase> saveIncidenceUseCaseProvider;

  private final Provider<SavePhotoUseCase> savePhotoUseCaseProvider;

  public ReportViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveIncidenceUseCase> saveIncidenceUseCaseProvider,
      Provider<SavePhotoUseCase> savePhotoUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.saveIncidenceUseCaseProvider = saveIncidenceUseCaseProvider;
    this.savePhotoUseCaseProvider = savePhotoUseCaseProvider;
  }

  @Override
  public ReportViewModel get() {
    // The three providers are read in the same order as the ReportViewModel constructor
    // parameters. A new view model is built on every call.
    return newInstance(getUserUseCaseProvider.get(), saveIncidenceUseCaseProvider.get(), savePhotoUseCaseProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveIncidenceUseCase> saveIncidenceUseCaseProvider,
      Provider<SavePhotoUseCase> savePhotoUseCaseProvider) {
    return new ReportViewModel_Factory(getUserUseCaseProvider, saveIncidenceUseCaseProvider, savePhotoUseCaseProvider);
  }

  public static ReportViewModel newInstance(GetUserUseCase getUserUseCase,
      SaveIncidenceUseCase saveIncidenceUseCase, SavePhotoUseCase savePhotoUseCase) {
    return new ReportViewModel(getUserUseCase, saveIncidenceUseCase, savePhotoUseCase);
  }
}
