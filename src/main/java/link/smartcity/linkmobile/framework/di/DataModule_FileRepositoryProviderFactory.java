/*
 * Supplies a FileRepository to Dagger by taking a DeviceFileDataSource from its provider and
 * passing it to DataModule.INSTANCE.fileRepositoryProvider. The static create method builds the
 * factory, and the static provider method calls the module without one.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceFileDataSource;
import link.smartcity.repository.FileRepository;

public final class DataModule_FileRepositoryProviderFactory implements Factory<FileRepository> {
  private final Provider<DeviceFileDataSource> deviceFileDataSourceProvider;

  public DataModule_FileRepositoryProviderFactory(
      Provider<DeviceFileDataSource> deviceFileDataSourceProvider) {
    this.deviceFileDataSourceProvider = deviceFileDataSourceProvider;
  }

  @Override
  public FileRepository get() {
    // Queries the provider on each call; any sharing of the data source comes from that provider's
    // scope.
    return fileRepositoryProvider(deviceFileDataSourceProvider.get());
  }

  public static DataModule_FileRepositoryProviderFactory create(
      Provider<DeviceFileDataSource> deviceFileDataSourceProvider) {
    return new DataModule_FileRepositoryProviderFactory(deviceFileDataSourceProvider);
  }

  public static FileRepository fileRepositoryProvider(DeviceFileDataSource deviceFileDataSource) {
    // checkNotNullFromProvides raises an exception if the module method yields null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.fileRepositoryProvider(deviceFileDataSource));
  }
}
