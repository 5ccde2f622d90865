/*
 * Supplies LocationRepository to the Dagger graph from the device location data source. get()
 * takes that source from its provider, and the static method passes it to DataModule, failing if
 * the module returns null.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceLocationDataSource;
import link.smartcity.repository.LocationRepository;

/**
 * Dagger factory for LocationRepository. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_LocationRepositoryProviderFactory implements Factory<LocationRepository> {
  private final Provider<DeviceLocationDataSource> deviceLocationDataSourceProvider;

  public DataModule_LocationRepositoryProviderFactory(Provider<DeviceLocationDataSource> deviceLocationDataSourceProvider) {
    this.deviceLocationDataSourceProvider = deviceLocationDataSourceProvider;
  }

  @Override
  public LocationRepository get() {
    // The provider is called afresh each time. If it throws, DataModule is not reached and the
    // exception leaves get() as it is.
    return locationRepositoryProvider(deviceLocationDataSourceProvider.get());
  }

  /**
   * Every create() call yields a separate factory instance.
   */
  public static DataModule_LocationRepositoryProviderFactory create(Provider<DeviceLocationDataSource> deviceLocationDataSourceProvider) {
    return new DataModule_LocationRepositoryProviderFactory(deviceLocationDataSourceProvider);
  }

  public static LocationRepository locationRepositoryProvider(DeviceLocationDataSource deviceLocationDataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.locationRepositoryProvider(deviceLocationDataSource));
  }
}
