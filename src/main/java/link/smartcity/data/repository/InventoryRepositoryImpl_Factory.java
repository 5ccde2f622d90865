/*
 * Provides InventoryRepositoryImpl objects to Dagger from three dependencies: a remote inventory
 * source, a device file source and a local inventory source. create wraps a provider of each, and
 * get resolves them in that order and passes them to newInstance, which calls the repository
 * constructor with the same order.
 */
package link.smartcity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceFileDataSource;
import link.smartcity.data.source.LocalInventoryDataSource;
import link.smartcity.data.source.RemoteInventoryDataSource;

public final class InventoryRepositoryImpl_Factory implements Factory<InventoryRepositoryImpl> {
    /**
     * Holds the provider of DeviceFileDataSource, which is filled from the second constructor
     * parameter.
     */
    private final Provider<DeviceFileDataSource> localDeviceFileDataSourceProvider;
    private final Provider<LocalInventoryDataSource> localInventoryDataSourceProvider;
    private final Provider<RemoteInventoryDataSource> remoteInventoryDataSourceProvider;

    /**
     * Parameter order is remote inventory, device file, then local inventory. This differs from
     * the field declaration order, but create and newInstance use the same order.
     */
    public InventoryRepositoryImpl_Factory(Provider<RemoteInventoryDataSource> provider, Provider<DeviceFileDataSource> provider2, Provider<LocalInventoryDataSource> provider3) {
        this.remoteInventoryDataSourceProvider = provider;
        this.localDeviceFileDataSourceProvider = provider2;
        this.localInventoryDataSourceProvider = provider3;
    }

    @Override
    public InventoryRepositoryImpl get() {
        return newInstance(this.remoteInventoryDataSourceProvider.get(), this.localDeviceFileDataSourceProvider.get(), this.localInventoryDataSourceProvider.get());
    }

    public static InventoryRepositoryImpl_Factory create(Provider<RemoteInventoryDataSource> provider, Provider<DeviceFileDataSource> provider2, Provider<LocalInventoryDataSource> provider3) {
        return new InventoryRepositoryImpl_Factory(provider, provider2, provider3);
    }

    public static InventoryRepositoryImpl newInstance(RemoteInventoryDataSource remoteInventoryDataSource, DeviceFileDataSource deviceFileDataSource, LocalInventoryDataSource localInventoryDataSource) {
        return new InventoryRepositoryImpl(remoteInventoryDataSource, deviceFileDataSource, localInventoryDataSource);
    }
}
