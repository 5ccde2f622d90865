/*
 * Builds LocationRepositoryImpl objects for Dagger from a DeviceLocationDataSource. create keeps
 * its provider, and get resolves it and passes it to newInstance, which calls the constructor.
 */
package link.smartcity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceLocationDataSource;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
    /**
     * Provider of the DeviceLocationDataSource that each new repository receives.
     */
    private final Provider<DeviceLocationDataSource> localLocationDataSourceProvider;

    public LocationRepositoryImpl_Factory(Provider<DeviceLocationDataSource> provider) {
        this.localLocationDataSourceProvider = provider;
    }

    @Override
    public LocationRepositoryImpl get() {
        // Every call constructs a new repository, and no instance is kept between calls.
        return newInstance(this.localLocationDataSourceProvider.get());
    }

    public static LocationRepositoryImpl_Factory create(Provider<DeviceLocationDataSource> provider) {
        return new LocationRepositoryImpl_Factory(provider);
    }

    public static LocationRepositoryImpl newInstance(DeviceLocationDataSource deviceLocationDataSource) {
        return new LocationRepositoryImpl(deviceLocationDataSource);
    }
}
