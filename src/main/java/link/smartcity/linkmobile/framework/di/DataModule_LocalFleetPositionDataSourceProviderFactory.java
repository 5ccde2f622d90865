/*
 * Builds LocalFleetPositionDataSource for the Dagger graph from the whole app database rather than
 * from a single DAO. get() takes the database from its provider and passes it through the static
 * method to DataModule.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalFleetPositionDataSource;
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase;

/**
 * Dagger factory for LocalFleetPositionDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_LocalFleetPositionDataSourceProviderFactory implements Factory<LocalFleetPositionDataSource> {
  private final Provider<LinkMobileDatabase> dbProvider;

  public DataModule_LocalFleetPositionDataSourceProviderFactory(Provider<LinkMobileDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LocalFleetPositionDataSource get() {
    return localFleetPositionDataSourceProvider(dbProvider.get());
  }

  /**
   * create() wraps the given provider in a new factory each time.
   */
  public static DataModule_LocalFleetPositionDataSourceProviderFactory create(Provider<LinkMobileDatabase> dbProvider) {
    return new DataModule_LocalFleetPositionDataSourceProviderFactory(dbProvider);
  }

  public static LocalFleetPositionDataSource localFleetPositionDataSourceProvider(LinkMobileDatabase db) {
    // A null from DataModule makes checkNotNullFromProvides throw, so get() either returns a data
    // source or fails.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.localFleetPositionDataSourceProvider(db));
  }
}
