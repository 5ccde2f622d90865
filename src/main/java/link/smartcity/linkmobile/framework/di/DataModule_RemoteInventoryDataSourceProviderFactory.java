/*
 * Builds RemoteInventoryDataSource objects. The factory keeps an InventoryApi provider and a
 * ResponseHandler provider, get() resolves both, and DataModule turns them into the data source.
 * The static method holds the shared construction and null check, so get() and direct callers
 * behave the same.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteInventoryDataSource;
import link.smartcity.linkmobile.framework.server.InventoryApi;
import link.smartcity.linkmobile.framework.server.ResponseHandler;

/**
 * Dagger factory for RemoteInventoryDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_RemoteInventoryDataSourceProviderFactory implements Factory<RemoteInventoryDataSource> {
  private final Provider<InventoryApi> inventoryApiProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  /**
   * Nothing is validated here. A null provider is stored as is and only fails inside get().
   */
  public DataModule_RemoteInventoryDataSourceProviderFactory(Provider<InventoryApi> inventoryApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    this.inventoryApiProvider = inventoryApiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  /**
   * InventoryApi is resolved first, then ResponseHandler, following Java's left-to-right argument
   * order.
   */
  @Override
  public RemoteInventoryDataSource get() {
    return remoteInventoryDataSourceProvider(inventoryApiProvider.get(), responseHandlerProvider.get());
  }

  public static DataModule_RemoteInventoryDataSourceProviderFactory create(Provider<InventoryApi> inventoryApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    return new DataModule_RemoteInventoryDataSourceProviderFactory(inventoryApiProvider, responseHandlerProvider);
  }

  /**
   * A null from DataModule is reported at this point as a NullPointerException.
   */
  public static RemoteInventoryDataSource remoteInventoryDataSourceProvider(InventoryApi inventoryApi, ResponseHandler responseHandler) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.remoteInventoryDataSourceProvider(inventoryApi, responseHandler));
  }
}
