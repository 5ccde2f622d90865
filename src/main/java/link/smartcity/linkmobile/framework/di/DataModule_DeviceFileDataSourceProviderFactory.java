/*
 * Builds a DeviceFileDataSource for Dagger from a Context and a Gson parser, each taken from its
 * own provider at the moment get() is called. The shared static method passes both to
 * DataModule.INSTANCE.deviceFileDataSourceProvider.
 */
package link.smartcity.linkmobile.framework.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceFileDataSource;

public final class DataModule_DeviceFileDataSourceProviderFactory implements Factory<DeviceFileDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> parserProvider;

  public DataModule_DeviceFileDataSourceProviderFactory(Provider<Context> contextProvider,
      Provider<Gson> parserProvider) {
    this.contextProvider = contextProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public DeviceFileDataSource get() {
    // Both providers are queried on every call, context first and then parser.
    return deviceFileDataSourceProvider(contextProvider.get(), parserProvider.get());
  }

  public static DataModule_DeviceFileDataSourceProviderFactory create(
      Provider<Context> contextProvider, Provider<Gson> parserProvider) {
    return new DataModule_DeviceFileDataSourceProviderFactory(contextProvider, parserProvider);
  }

  public static DeviceFileDataSource deviceFileDataSourceProvider(Context context, Gson parser) {
    // A null result from the module method is turned into an exception by
    // checkNotNullFromProvides, not returned.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.deviceFileDataSourceProvider(context, parser));
  }
}
