/*
 * Supplies an AnalyticsRepository to Dagger by fetching a RemoteAnalyticsDataSource from its
 * provider and passing it to DataModule.INSTANCE.analyticsRepositoryProvider. The static create
 * and analyticsRepositoryProvider methods let callers build the factory, or call the module method
 * directly, without an existing instance.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteAnalyticsDataSource;
import link.smartcity.repository.AnalyticsRepository;

public final class DataModule_AnalyticsRepositoryProviderFactory implements Factory<AnalyticsRepository> {
  private final Provider<RemoteAnalyticsDataSource> remoteAnalyticsDataSourceProvider;

  public DataModule_AnalyticsRepositoryProviderFactory(
      Provider<RemoteAnalyticsDataSource> remoteAnalyticsDataSourceProvider) {
    this.remoteAnalyticsDataSourceProvider = remoteAnalyticsDataSourceProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Asks the provider on every call; whether that gives a new data source depends on that
    // provider's own scope.
    return analyticsRepositoryProvider(remoteAnalyticsDataSourceProvider.get());
  }

  public static DataModule_AnalyticsRepositoryProviderFactory create(
      Provider<RemoteAnalyticsDataSource> remoteAnalyticsDataSourceProvider) {
    return new DataModule_AnalyticsRepositoryProviderFactory(remoteAnalyticsDataSourceProvider);
  }

  public static AnalyticsRepository analyticsRepositoryProvider(
      RemoteAnalyticsDataSource remoteAnalyticsDataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.analyticsRepositoryProvider(remoteAnalyticsDataSource));
  }
}
