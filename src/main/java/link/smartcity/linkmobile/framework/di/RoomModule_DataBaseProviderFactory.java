/*
 * Supplies the LinkMobileDatabase by passing the application Context to RoomModule's
 * dataBaseProvider. The DAO factories here take a Provider of this database, so how it is scoped
 * decides whether they share one database.
 */
package link.smartcity.linkmobile.framework.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.db.LinkMobileDatabase;

/**
 * Dagger factory for LinkMobileDatabase. get() caches nothing, so each call resolves its providers again and
 * invokes RoomModule again.
 */
public final class RoomModule_DataBaseProviderFactory implements Factory<LinkMobileDatabase> {
  private final Provider<Context> appContextProvider;

  public RoomModule_DataBaseProviderFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LinkMobileDatabase get() {
    // The Context is fetched only here, at get() time, not when the factory is created.
    return dataBaseProvider(appContextProvider.get());
  }

  public static RoomModule_DataBaseProviderFactory create(Provider<Context> appContextProvider) {
    return new RoomModule_DataBaseProviderFactory(appContextProvider);
  }

  /**
   * Static path for a caller holding a Context; a null from the module becomes
   * NullPointerException.
   */
  public static LinkMobileDatabase dataBaseProvider(Context appContext) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.dataBaseProvider(appContext));
  }
}
