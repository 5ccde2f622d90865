/*
 * Supplies RemoteAnalyticsDataSource to the Dagger graph from an Android Context. get() takes the
 * Context from its provider, and the static method asks DataModule for the data source, throwing
 * if it returns null.
 */
package link.smartcity.linkmobile.framework.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteAnalyticsDataSource;

/**
 * Dagger factory for RemoteAnalyticsDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_RemoteAnalyticsDataSourceProviderFactory implements Factory<RemoteAnalyticsDataSource> {
  private final Provider<Context> contextProvider;

  public DataModule_RemoteAnalyticsDataSourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteAnalyticsDataSource get() {
    // The Context comes from whichever binding backs the provider; this class does not choose
    // between application and other contexts.
    return remoteAnalyticsDataSourceProvider(contextProvider.get());
  }

  public static DataModule_RemoteAnalyticsDataSourceProviderFactory create(Provider<Context> contextProvider) {
    return new DataModule_RemoteAnalyticsDataSourceProviderFactory(contextProvider);
  }

  public static RemoteAnalyticsDataSource remoteAnalyticsDataSourceProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.remoteAnalyticsDataSourceProvider(context));
  }
}
