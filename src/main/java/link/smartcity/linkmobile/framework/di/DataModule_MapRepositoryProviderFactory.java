/*
 * Supplies MapRepository to the Dagger graph by handing the session map data source from its
 * provider to DataModule through the static method.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.SessionMapDataSource;
import link.smartcity.repository.MapRepository;

/**
 * Dagger factory for MapRepository. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_MapRepositoryProviderFactory implements Factory<MapRepository> {
  private final Provider<SessionMapDataSource> sessionMapDataSourceProvider;

  /**
   * Keeps the provider rather than the data source, so the source is fetched only when get() runs.
   */
  public DataModule_MapRepositoryProviderFactory(Provider<SessionMapDataSource> sessionMapDataSourceProvider) {
    this.sessionMapDataSourceProvider = sessionMapDataSourceProvider;
  }

  @Override
  public MapRepository get() {
    return mapRepositoryProvider(sessionMapDataSourceProvider.get());
  }

  public static DataModule_MapRepositoryProviderFactory create(Provider<SessionMapDataSource> sessionMapDataSourceProvider) {
    return new DataModule_MapRepositoryProviderFactory(sessionMapDataSourceProvider);
  }

  /**
   * Code that already holds a session map data source can use this without providers. A null from
   * DataModule throws here.
   */
  public static MapRepository mapRepositoryProvider(SessionMapDataSource sessionMapDataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.mapRepositoryProvider(sessionMapDataSource));
  }
}
