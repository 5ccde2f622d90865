/*
 * Supplies a FirebaseRepository to Dagger from a remote Firebase data source and a session-user
 * data source. get() takes one value from each provider, remote first and then session user, and
 * passes both to DataModule.INSTANCE.firebaseRepositoryProvider. The static create and provider
 * methods give the same wiring without needing an existing factory instance.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteFirebaseDataSource;
import link.smartcity.data.source.SessionUserDataSource;
import link.smartcity.repository.FirebaseRepository;

public final class DataModule_FirebaseRepositoryProviderFactory implements Factory<FirebaseRepository> {
  private final Provider<RemoteFirebaseDataSource> remoteFirebaseDataSourceProvider;

  private final Provider<SessionUserDataSource> sessionUserDataSourceProvider;

  public DataModule_FirebaseRepositoryProviderFactory(
      Provider<RemoteFirebaseDataSource> remoteFirebaseDataSourceProvider,
      Provider<SessionUserDataSource> sessionUserDataSourceProvider) {
    this.remoteFirebaseDataSourceProvider = remoteFirebaseDataSourceProvider;
    this.sessionUserDataSourceProvider = sessionUserDataSourceProvider;
  }

  @Override
  public FirebaseRepository get() {
    // Both providers are called on every get(), so this factory holds no repository of its own
    // between calls.
    return firebaseRepositoryProvider(remoteFirebaseDataSourceProvider.get(), sessionUserDataSourceProvider.get());
  }

  public static DataModule_FirebaseRepositoryProviderFactory create(
      Provider<RemoteFirebaseDataSource> remoteFirebaseDataSourceProvider,
      Provider<SessionUserDataSource> sessionUserDataSourceProvider) {
    return new DataModule_FirebaseRepositoryProviderFactory(remoteFirebaseDataSourceProvider, sessionUserDataSourceProvider);
  }

  public static FirebaseRepository firebaseRepositoryProvider(
      RemoteFirebaseDataSource remoteFirebaseDataSource,
      SessionUserDataSource sessionUserDataSource) {
    // A null from the module method is rejected by checkNotNullFromProvides with an exception
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.firebaseRepositoryProvider(remoteFirebaseDataSource, sessionUserDataSource));
  }
}
