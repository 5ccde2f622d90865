/*
 * Creates RemoteGeoJsonDataSource objects by resolving a GeoJsonApi and a ResponseHandler through
 * providers and passing them to DataModule, which does the actual construction. create() returns a
 * new factory on every call, not a shared instance.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteGeoJsonDataSource;
import link.smartcity.linkmobile.framework.server.GeoJsonApi;
import link.smartcity.linkmobile.framework.server.ResponseHandler;

/**
 * Dagger factory for RemoteGeoJsonDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_RemoteGeoJsonDataSourceProviderFactory implements Factory<RemoteGeoJsonDataSource> {
  private final Provider<GeoJsonApi> geoJsonApiProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  /**
   * Takes providers rather than instances, so the dependencies are resolved only when needed, one
   * pair per get() call.
   */
  public DataModule_RemoteGeoJsonDataSourceProviderFactory(Provider<GeoJsonApi> geoJsonApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    this.geoJsonApiProvider = geoJsonApiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public RemoteGeoJsonDataSource get() {
    return remoteGeoJsonDataSourceProvider(geoJsonApiProvider.get(), responseHandlerProvider.get());
  }

  public static DataModule_RemoteGeoJsonDataSourceProviderFactory create(Provider<GeoJsonApi> geoJsonApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    return new DataModule_RemoteGeoJsonDataSourceProviderFactory(geoJsonApiProvider, responseHandlerProvider);
  }

  /**
   * Passes both inputs through unchanged. The only logic added here is rejecting a null result
   * with a NullPointerException.
   */
  public static RemoteGeoJsonDataSource remoteGeoJsonDataSourceProvider(GeoJsonApi geoJsonApi, ResponseHandler responseHandler) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.remoteGeoJsonDataSourceProvider(geoJsonApi, responseHandler));
  }
}
