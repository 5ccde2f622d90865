/*
 * Produces a DeviceLocationDataSource for Dagger by taking a Context from its provider and handing
 * it to DataModule.INSTANCE.deviceLocationDataSourceProvider.
 */
package link.smartcity.linkmobile.framework.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceLocationDataSource;

public final class DataModule_DeviceLocationDataSourceProviderFactory implements Factory<DeviceLocationDataSource> {
  private final Provider<Context> contextProvider;

  public DataModule_DeviceLocationDataSourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceLocationDataSource get() {
    // The Context is fetched anew from the provider on every get() call, not cached in this
    // factory.
    return deviceLocationDataSourceProvider(contextProvider.get());
  }

  public static DataModule_DeviceLocationDataSourceProviderFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_DeviceLocationDataSourceProviderFactory(contextProvider);
  }

  public static DeviceLocationDataSource deviceLocationDataSourceProvider(Context context) {
    // checkNotNullFromProvides turns a null from the module method into an exception.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.deviceLocationDataSourceProvider(context));
  }
}
