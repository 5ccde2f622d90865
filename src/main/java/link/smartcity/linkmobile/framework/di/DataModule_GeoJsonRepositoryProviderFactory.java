/*
 * Supplies a GeoJsonRepository to Dagger from three sources: a local worksheet data source, a
 * remote GeoJSON data source and a device file data source. get() takes one value from each
 * provider in that order and passes all three to DataModule.INSTANCE.geoJsonRepositoryProvider.
 * The static create method wires the three providers into a new factory, and the static provider
 * method accepts ready-made data sources for callers that already hold them.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceFileDataSource;
import link.smartcity.data.source.LocalWorksheetDataSource;
import link.smartcity.data.source.RemoteGeoJsonDataSource;
import link.smartcity.repository.GeoJsonRepository;

public final class DataModule_GeoJsonRepositoryProviderFactory implements Factory<GeoJsonRepository> {
  private final Provider<LocalWorksheetDataSource> localWorksheetDataSourceProvider;

  private final Provider<RemoteGeoJsonDataSource> remoteGeoJsonDataSourceProvider;

  private final Provider<DeviceFileDataSource> deviceFileDataSourceProvider;

  public DataModule_GeoJsonRepositoryProviderFactory(
      Provider<LocalWorksheetDataSource> localWorksheetDataSourceProvider,
      Provider<RemoteGeoJsonDataSource> remoteGeoJsonDataSourceProvider,
      Provider<DeviceFileDataSource> deviceFileDataSourceProvider) {
    this.localWorksheetDataSourceProvider = localWorksheetDataSourceProvider;
    this.remoteGeoJsonDataSourceProvider = remoteGeoJsonDataSourceProvider;
    this.deviceFileDataSourceProvider = deviceFileDataSourceProvider;
  }

  @Override
  public GeoJsonRepository get() {
    // Each of the three providers is queried on every call, in the order local worksheet, remote
    // GeoJSON, device file.
    return geoJsonRepositoryProvider(localWorksheetDataSourceProvider.get(), remoteGeoJsonDataSourceProvider.get(), deviceFileDataSourceProvider.get());
  }

  public static DataModule_GeoJsonRepositoryProviderFactory create(
      Provider<LocalWorksheetDataSource> localWorksheetDataSourceProvider,
      Provider<RemoteGeoJsonDataSource> remoteGeoJsonDataSourceProvider,
      Provider<DeviceFileDataSource> deviceFileDataSourceProvider) {
    return new DataModule_GeoJsonRepositoryProviderFactory(localWorksheetDataSourceProvider, remoteGeoJsonDataSourceProvider, deviceFileDataSourceProvider);
  }

  public static GeoJsonRepository geoJsonRepositoryProvider(
      LocalWorksheetDataSource localWorksheetDataSource,
      RemoteGeoJsonDataSource remoteGeoJsonDataSource,
      DeviceFileDataSource deviceFileDataSource) {
    // Wrapping the module call in checkNotNullFromProvides makes a null repository fail here with
    // an exception rather than later at use.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.geoJsonRepositoryProvider(localWorksheetDataSource, remoteGeoJsonDataSource, deviceFileDataSource));
  }
}
