/*
 * Builds InventoryRepository for the Dagger graph from three data sources: remote, device file and
 * local inventory. get() resolves the three providers in the order the constructor takes them and
 * passes the results to the static method, which calls DataModule and rejects a null result.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceFileDataSource;
import link.smartcity.data.source.LocalInventoryDataSource;
import link.smartcity.data.source.RemoteInventoryDataSource;
import link.smartcity.repository.InventoryRepository;

/**
 * Dagger factory for InventoryRepository. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_InventoryRepositoryProviderFactory implements Factory<InventoryRepository> {
  private final Provider<RemoteInventoryDataSource> remoteInventoryDataSourceProvider;

  private final Provider<DeviceFileDataSource> deviceFileDataSourceProvider;

  private final Provider<LocalInventoryDataSource> localInventoryDataSourceProvider;

  /**
   * create() makes a new factory on each call. Unlike the Gson factory there is no shared
   * instance, because each instance holds its own providers.
   */
  public DataModule_InventoryRepositoryProviderFactory(Provider<RemoteInventoryDataSource> remoteInventoryDataSourceProvider, Provider<DeviceFileDataSource> deviceFileDataSourceProvider, Provider<LocalInventoryDataSource> localInventoryDataSourceProvider) {
    this.remoteInventoryDataSourceProvider = remoteInventoryDataSourceProvider;
    this.deviceFileDataSourceProvider = deviceFileDataSourceProvider;
    this.localInventoryDataSourceProvider = localInventoryDataSourceProvider;
  }

  @Override
  public InventoryRepository get() {
    // Java evaluates the arguments left to right: remote, then device file, then local. A provider
    // that throws ends the call before DataModule is reached.
    return inventoryRepositoryProvider(remoteInventoryDataSourceProvider.get(), deviceFileDataSourceProvider.get(), localInventoryDataSourceProvider.get());
  }

  public static DataModule_InventoryRepositoryProviderFactory create(Provider<RemoteInventoryDataSource> remoteInventoryDataSourceProvider, Provider<DeviceFileDataSource> deviceFileDataSourceProvider, Provider<LocalInventoryDataSource> localInventoryDataSourceProvider) {
    return new DataModule_InventoryRepositoryProviderFactory(remoteInventoryDataSourceProvider, deviceFileDataSourceProvider, localInventoryDataSourceProvider);
  }

  public static InventoryRepository inventoryRepositoryProvider(RemoteInventoryDataSource remoteInventoryDataSource, DeviceFileDataSource deviceFileDataSource, LocalInventoryDataSource localInventoryDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when DataModule returns null, so a
    // null repository never reaches the graph.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.inventoryRepositoryProvider(remoteInventoryDataSource, deviceFileDataSource, localInventoryDataSource));
  }
}
