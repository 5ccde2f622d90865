/*
 * Creates FileRepositoryImpl objects for Dagger by pulling a DeviceFileDataSource from the
 * provider kept by create and passing it to newInstance, which calls the constructor.
 */
package link.smartcity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceFileDataSource;

public final class FileRepositoryImpl_Factory implements Factory<FileRepositoryImpl> {
    private final Provider<DeviceFileDataSource> deviceFileDataSourceProvider;

    public FileRepositoryImpl_Factory(Provider<DeviceFileDataSource> provider) {
        this.deviceFileDataSourceProvider = provider;
    }

    @Override
    public FileRepositoryImpl get() {
        // A new repository is built on every call, and whether the data source is shared depends
        // on how its provider is bound.
        return newInstance(this.deviceFileDataSourceProvider.get());
    }

    public static FileRepositoryImpl_Factory create(Provider<DeviceFileDataSource> provider) {
        return new FileRepositoryImpl_Factory(provider);
    }

    public static FileRepositoryImpl newInstance(DeviceFileDataSource deviceFileDataSource) {
        return new FileRepositoryImpl(deviceFileDataSource);
    }
}
