/*
 * Supplies RemoteIncidenceDataSource objects from a single MondayGraphQLService provider, which
 * get() resolves and passes to DataModule. Unlike the other remote data source factories in this
 * package, no ResponseHandler is involved.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteIncidenceDataSource;
import link.smartcity.linkmobile.framework.server.MondayGraphQLService;

/**
 * Dagger factory for RemoteIncidenceDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_RemoteIncidenceDataSourceProviderFactory implements Factory<RemoteIncidenceDataSource> {
  private final Provider<MondayGraphQLService> mondayGraphQLServiceProvider;

  public DataModule_RemoteIncidenceDataSourceProviderFactory(Provider<MondayGraphQLService> mondayGraphQLServiceProvider) {
    this.mondayGraphQLServiceProvider = mondayGraphQLServiceProvider;
  }

  @Override
  public RemoteIncidenceDataSource get() {
    // Each call reads the service provider once. If that provider throws, the exception escapes
    // get() unchanged.
    return remoteIncidenceDataSourceProvider(mondayGraphQLServiceProvider.get());
  }

  public static DataModule_RemoteIncidenceDataSourceProviderFactory create(Provider<MondayGraphQLService> mondayGraphQLServiceProvider) {
    return new DataModule_RemoteIncidenceDataSourceProviderFactory(mondayGraphQLServiceProvider);
  }

  /**
   * Lets code that already holds a service build the data source directly. A null from DataModule
   * throws a NullPointerException instead of being returned.
   */
  public static RemoteIncidenceDataSource remoteIncidenceDataSourceProvider(MondayGraphQLService mondayGraphQLService) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.remoteIncidenceDataSourceProvider(mondayGraphQLService));
  }
}
