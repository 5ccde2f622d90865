/*
 * Supplies LocalTaskDataSource to the Dagger graph from the app database. get() asks the database
 * provider and passes the result through the static method to DataModule.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalTaskDataSource;
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase;

/**
 * Dagger factory for LocalTaskDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_LocalTaskDataSourceProviderFactory implements Factory<LocalTaskDataSource> {
  private final Provider<LinkMobileDatabase> dbProvider;

  public DataModule_LocalTaskDataSourceProviderFactory(Provider<LinkMobileDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LocalTaskDataSource get() {
    return localTaskDataSourceProvider(dbProvider.get());
  }

  /**
   * Returns a new factory bound to the given provider on every call. No instance is shared.
   */
  public static DataModule_LocalTaskDataSourceProviderFactory create(Provider<LinkMobileDatabase> dbProvider) {
    return new DataModule_LocalTaskDataSourceProviderFactory(dbProvider);
  }

  public static LocalTaskDataSource localTaskDataSourceProvider(LinkMobileDatabase db) {
    // checkNotNullFromProvides throws when DataModule returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.localTaskDataSourceProvider(db));
  }
}
