/*
 * Produces RemoteFirebaseDataSource objects from a FirebaseApi and a ResponseHandler, both drawn
 * from providers and passed straight to DataModule. create() sets the factory up, get() is the
 * per-use path, and the static method is the shared construction step that get() ends in.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteFirebaseDataSource;
import link.smartcity.linkmobile.framework.server.FirebaseApi;
import link.smartcity.linkmobile.framework.server.ResponseHandler;

/**
 * Dagger factory for RemoteFirebaseDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_RemoteFirebaseDataSourceProviderFactory implements Factory<RemoteFirebaseDataSource> {
  private final Provider<FirebaseApi> firebaseApiProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  /**
   * Keeps the providers unresolved, so nothing is fetched until get(). Null arguments are accepted
   * here and only fail on first use.
   */
  public DataModule_RemoteFirebaseDataSourceProviderFactory(Provider<FirebaseApi> firebaseApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    this.firebaseApiProvider = firebaseApiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public RemoteFirebaseDataSource get() {
    return remoteFirebaseDataSourceProvider(firebaseApiProvider.get(), responseHandlerProvider.get());
  }

  public static DataModule_RemoteFirebaseDataSourceProviderFactory create(Provider<FirebaseApi> firebaseApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    return new DataModule_RemoteFirebaseDataSourceProviderFactory(firebaseApiProvider, responseHandlerProvider);
  }

  /**
   * Can be called without a factory instance. Any null returned by DataModule is turned into a
   * NullPointerException before it can reach a caller.
   */
  public static RemoteFirebaseDataSource remoteFirebaseDataSourceProvider(FirebaseApi firebaseApi, ResponseHandler responseHandler) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.remoteFirebaseDataSourceProvider(firebaseApi, responseHandler));
  }
}
