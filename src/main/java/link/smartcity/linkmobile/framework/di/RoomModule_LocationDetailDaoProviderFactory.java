/*
 * Obtains a LocationDao from a LinkMobileDatabase through RoomModule's locationDetailDaoProvider.
 * The database is read from its Provider on each get(), so the DAO's source database follows that
 * provider's scoping.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.db.LinkMobileDatabase;
import link.smartcity.linkmobile.framework.db.model.inventory.LocationDao;

/**
 * Dagger factory for LocationDao. get() caches nothing, so each call resolves its providers again and
 * invokes RoomModule again.
 */
public final class RoomModule_LocationDetailDaoProviderFactory implements Factory<LocationDao> {
  private final Provider<LinkMobileDatabase> linkMobileDatabaseProvider;

  public RoomModule_LocationDetailDaoProviderFactory(Provider<LinkMobileDatabase> linkMobileDatabaseProvider) {
    this.linkMobileDatabaseProvider = linkMobileDatabaseProvider;
  }

  @Override
  public LocationDao get() {
    // Resolves the database before the module call; if the database provider throws, no DAO is
    // requested.
    return locationDetailDaoProvider(linkMobileDatabaseProvider.get());
  }

  public static RoomModule_LocationDetailDaoProviderFactory create(Provider<LinkMobileDatabase> linkMobileDatabaseProvider) {
    return new RoomModule_LocationDetailDaoProviderFactory(linkMobileDatabaseProvider);
  }

  /**
   * Static path for callers holding the database; a null result from the module throws
   * NullPointerException.
   */
  public static LocationDao locationDetailDaoProvider(LinkMobileDatabase linkMobileDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.locationDetailDaoProvider(linkMobileDatabase));
  }
}
