/*
 * Builds MainViewModel instances for Dagger from seven providers: the session user data source,
 * analytics event tracking, unread execution events, the organization id and three Firebase token
 * operations. create or the constructor stores the providers. Each get call then pulls one value
 * from each provider in a fixed order and passes them to newInstance, which forwards them by
 * position to the MainViewModel constructor. The providers are the only state kept, so each get
 * yields a new view model.
 */
package link.smartcity.linkmobile.presentation.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.SessionUserDataSource;
import link.smartcity.usecases.analytics.TrackAnalyticEventUseCase;
import link.smartcity.usecases.execution_event.GetUnreadExecutionEventsUseCase;
import link.smartcity.usecases.user.GetFirebaseTokenUseCase;
import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.user.SaveFirebaseTokenUseCase;
import link.smartcity.usecases.user.UpdateFirebaseTokenUseCase;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SessionUserDataSource> sessionUserDataSourceProvider;

  private final Provider<TrackAnalyticEventUseCase> analyticEventUseCaseProvider;

  private final Provider<GetUnreadExecutionEventsUseCase> getUnreadExecutionEventsUseCaseProvider;

  private final Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  /**
   * Despite its name, this field holds the provider for UpdateFirebaseTokenUseCase, not the get or
   * save token use cases. It feeds the fifth constructor argument.
   */
  private final Provider<UpdateFirebaseTokenUseCase> firebaseTokenUseCaseProvider;

  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<SaveFirebaseTokenUseCase> saveFirebaseTokenUseCaseProvider;

  public MainViewModel_Factory(
      Provider<SessionUserDataSource> sessionUserDataSourceProvider,
      Provider<TrackAnalyticEventUseCase> analyticEventUseCaseProvider,
      Provider<GetUnreadExecutionEventsUseCase> getUnreadExecutionEventsUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<UpdateFirebaseTokenUseCase> firebaseTokenUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<SaveFirebaseTokenUseCase> saveFirebaseTokenUseCaseProvider) {
    this.sessionUserDataSourceProvider = sessionUserDataSourceProvider;
    this.analyticEventUseCaseProvider = analyticEventUseCaseProvider;
    this.getUnreadExecutionEventsUseCaseProvider = getUnreadExecutionEventsUseCaseProvider;
    this.getFirebaseTokenUseCaseProvider = getFirebaseTokenUseCaseProvider;
    this.firebaseTokenUseCaseProvider = firebaseTokenUseCaseProvider;
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.saveFirebaseTokenUseCaseProvider = saveFirebaseTokenUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates these provider calls left to right in constructor order. If one throws, the
    // later providers are never asked and no view model is created.
    return newInstance(sessionUserDataSourceProvider.get(), analyticEventUseCaseProvider.get(), getUnreadExecutionEventsUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), firebaseTokenUseCaseProvider.get(), getOrganizationIdUseCaseProvider.get(), saveFirebaseTokenUseCaseProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor and only wraps them. No
   * provider is called here, so nothing is built until get.
   */
  public static MainViewModel_Factory create(
      Provider<SessionUserDataSource> sessionUserDataSourceProvider,
      Provider<TrackAnalyticEventUseCase> analyticEventUseCaseProvider,
      Provider<GetUnreadExecutionEventsUseCase> getUnreadExecutionEventsUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<UpdateFirebaseTokenUseCase> firebaseTokenUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<SaveFirebaseTokenUseCase> saveFirebaseTokenUseCaseProvider) {
    return new MainViewModel_Factory(sessionUserDataSourceProvider, analyticEventUseCaseProvider, getUnreadExecutionEventsUseCaseProvider, getFirebaseTokenUseCaseProvider, firebaseTokenUseCaseProvider, getOrganizationIdUseCaseProvider, saveFirebaseTokenUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies build the view model without
   * providers. Every parameter has a distinct type, so passing them in the wrong order fails to
   * compile rather than mixing up dependencies.
   */
  public static MainViewModel newInstance(SessionUserDataSource sessionUserDataSource,
      TrackAnalyticEventUseCase analyticEventUseCase,
      GetUnreadExecutionEventsUseCase getUnreadExecutionEventsUseCase,
      GetFirebaseTokenUseCase getFirebaseTokenUseCase,
      UpdateFirebaseTokenUseCase firebaseTokenUseCase,
      GetOrganizationIdUseCase getOrganizationIdUseCase,
      SaveFirebaseTokenUseCase saveFirebaseTokenUseCase) {
    return new MainViewModel(sessionUserDataSource, analyticEventUseCase, getUnreadExecutionEventsUseCase, getFirebaseTokenUseCase, firebaseTokenUseCase, getOrganizationIdUseCase, saveFirebaseTokenUseCase);
  }
}
