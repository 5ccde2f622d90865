/*
 * Produces RemoteUserDataSource objects by resolving a UserApi and a ResponseHandler from
 * providers and having DataModule build the source. The UserRepository factory in this package
 * takes this type as its first input.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteUserDataSource;
import link.smartcity.linkmobile.framework.server.ResponseHandler;
import link.smartcity.linkmobile.framework.server.UserApi;

/**
 * Dagger factory for RemoteUserDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_RemoteUserDataSourceProviderFactory implements Factory<RemoteUserDataSource> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  /**
   * Both providers are kept for the factory's lifetime. The fields are final, so the providers
   * cannot be swapped after construction.
   */
  public DataModule_RemoteUserDataSourceProviderFactory(Provider<UserApi> userApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    this.userApiProvider = userApiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public RemoteUserDataSource get() {
    // UserApi is resolved before ResponseHandler.
    return remoteUserDataSourceProvider(userApiProvider.get(), responseHandlerProvider.get());
  }

  public static DataModule_RemoteUserDataSourceProviderFactory create(Provider<UserApi> userApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    return new DataModule_RemoteUserDataSourceProviderFactory(userApiProvider, responseHandlerProvider);
  }

  /**
   * A null data source from DataModule ends here as a NullPointerException, so callers of get()
   * never receive null.
   */
  public static RemoteUserDataSource remoteUserDataSourceProvider(UserApi userApi, ResponseHandler responseHandler) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.remoteUserDataSourceProvider(userApi, responseHandler));
  }
}
