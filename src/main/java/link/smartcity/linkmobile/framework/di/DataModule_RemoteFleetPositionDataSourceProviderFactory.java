/*
 * Supplies RemoteFleetPositionDataSource objects. get() resolves a FleetPositioningApi and a
 * ResponseHandler from its providers, and the static method asks DataModule to combine them and
 * rejects a null result. The factory itself only holds the two providers passed to create().
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteFleetPositionDataSource;
import link.smartcity.linkmobile.framework.server.FleetPositioningApi;
import link.smartcity.linkmobile.framework.server.ResponseHandler;

/**
 * Dagger factory for RemoteFleetPositionDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_RemoteFleetPositionDataSourceProviderFactory implements Factory<RemoteFleetPositionDataSource> {
  /**
   * Read on every get(), so whatever the provider returns at that moment, shared or fresh, is what
   * DataModule receives.
   */
  private final Provider<FleetPositioningApi> fleetPositioningApiProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  public DataModule_RemoteFleetPositionDataSourceProviderFactory(Provider<FleetPositioningApi> fleetPositioningApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    this.fleetPositioningApiProvider = fleetPositioningApiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public RemoteFleetPositionDataSource get() {
    // Arguments resolve in order, FleetPositioningApi first. An exception from either provider
    // propagates out of get(), and no data source is built.
    return remoteFleetPositionDataSourceProvider(fleetPositioningApiProvider.get(), responseHandlerProvider.get());
  }

  public static DataModule_RemoteFleetPositionDataSourceProviderFactory create(Provider<FleetPositioningApi> fleetPositioningApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    return new DataModule_RemoteFleetPositionDataSourceProviderFactory(fleetPositioningApiProvider, responseHandlerProvider);
  }

  /**
   * Checks DataModule's return value with Dagger's provides-null check, so a null surfaces here as
   * a NullPointerException.
   */
  public static RemoteFleetPositionDataSource remoteFleetPositionDataSourceProvider(FleetPositioningApi fleetPositioningApi, ResponseHandler responseHandler) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.remoteFleetPositionDataSourceProvider(fleetPositioningApi, responseHandler));
  }
}
