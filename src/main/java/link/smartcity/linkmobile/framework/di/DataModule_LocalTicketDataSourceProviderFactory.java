/*
 * Turns the app database into a LocalTicketDataSource for the Dagger graph. get() reads the
 * database from its provider, and the static method hands it to DataModule.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalTicketDataSource;
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase;

/**
 * Dagger factory for LocalTicketDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_LocalTicketDataSourceProviderFactory implements Factory<LocalTicketDataSource> {
  private final Provider<LinkMobileDatabase> dbProvider;

  public DataModule_LocalTicketDataSourceProviderFactory(Provider<LinkMobileDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LocalTicketDataSource get() {
    // The provider is consulted on every get(), so the database instance is whatever that provider
    // returns at the time.
    return localTicketDataSourceProvider(dbProvider.get());
  }

  public static DataModule_LocalTicketDataSourceProviderFactory create(Provider<LinkMobileDatabase> dbProvider) {
    return new DataModule_LocalTicketDataSourceProviderFactory(dbProvider);
  }

  public static LocalTicketDataSource localTicketDataSourceProvider(LinkMobileDatabase db) {
    // A null result from DataModule is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.localTicketDataSourceProvider(db));
  }
}
