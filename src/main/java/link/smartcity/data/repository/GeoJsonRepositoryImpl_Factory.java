/*
 * Builds GeoJsonRepositoryImpl objects for Dagger from three dependencies: a
 * LocalWorksheetDataSource, a RemoteGeoJsonDataSource and a DeviceFileDataSource. create stores a
 * provider for each, and get resolves all three and hands them to newInstance, which calls the
 * repository constructor.
 */
package link.smartcity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceFileDataSource;
import link.smartcity.data.source.LocalWorksheetDataSource;
import link.smartcity.data.source.RemoteGeoJsonDataSource;

public final class GeoJsonRepositoryImpl_Factory implements Factory<GeoJsonRepositoryImpl> {
    private final Provider<DeviceFileDataSource> deviceFileDataSourceProvider;
    private final Provider<LocalWorksheetDataSource> localWorksheetDataSourceProvider;
    private final Provider<RemoteGeoJsonDataSource> remoteGeoJsonDataSourceProvider;

    /**
     * Parameters arrive as worksheet, remote GeoJSON, then device file. The fields are declared in
     * another order, but the constructor, create and newInstance all use this one.
     */
    public GeoJsonRepositoryImpl_Factory(Provider<LocalWorksheetDataSource> provider, Provider<RemoteGeoJsonDataSource> provider2, Provider<DeviceFileDataSource> provider3) {
        this.localWorksheetDataSourceProvider = provider;
        this.remoteGeoJsonDataSourceProvider = provider2;
        this.deviceFileDataSourceProvider = provider3;
    }

    @Override
    public GeoJsonRepositoryImpl get() {
        // All three providers are resolved on every call, left to right, and a new repository is
        // built each time.
        return newInstance(this.localWorksheetDataSourceProvider.get(), this.remoteGeoJsonDataSourceProvider.get(), this.deviceFileDataSourceProvider.get());
    }

    public static GeoJsonRepositoryImpl_Factory create(Provider<LocalWorksheetDataSource> provider, Provider<RemoteGeoJsonDataSource> provider2, Provider<DeviceFileDataSource> provider3) {
        return new GeoJsonRepositoryImpl_Factory(provider, provider2, provider3);
    }

    public static GeoJsonRepositoryImpl newInstance(LocalWorksheetDataSource localWorksheetDataSource, RemoteGeoJsonDataSource remoteGeoJsonDataSource, DeviceFileDataSource deviceFileDataSource) {
        return new GeoJsonRepositoryImpl(localWorksheetDataSource, remoteGeoJsonDataSource, deviceFileDataSource);
    }
}
