/*
 * Gives the Dagger graph its LocalUserDataSource, which DataModule builds from the app database
 * that get() fetches through the provider.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalUserDataSource;
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase;

/**
 * Dagger factory for LocalUserDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_LocalUserDataSourceProviderFactory implements Factory<LocalUserDataSource> {
  private final Provider<LinkMobileDatabase> dbProvider;

  /**
   * Stores the database provider without resolving it, so building the factory touches no
   * database. The database is fetched only inside get().
   */
  public DataModule_LocalUserDataSourceProviderFactory(Provider<LinkMobileDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LocalUserDataSource get() {
    return localUserDataSourceProvider(dbProvider.get());
  }

  public static DataModule_LocalUserDataSourceProviderFactory create(Provider<LinkMobileDatabase> dbProvider) {
    return new DataModule_LocalUserDataSourceProviderFactory(dbProvider);
  }

  public static LocalUserDataSource localUserDataSourceProvider(LinkMobileDatabase db) {
    // Throws instead of returning null if DataModule yields null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.localUserDataSourceProvider(db));
  }
}
