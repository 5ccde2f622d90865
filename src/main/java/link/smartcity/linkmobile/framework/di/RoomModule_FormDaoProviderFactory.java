/*
 * Obtains the FormDao from a LinkMobileDatabase via RoomModule's formDaoProvider. The database
 * comes through a Provider that is called only when get() runs.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.db.LinkMobileDatabase;
import link.smartcity.linkmobile.framework.db.model.form.FormDao;

/**
 * Dagger factory for FormDao. get() caches nothing, so each call resolves its providers again and
 * invokes RoomModule again.
 */
public final class RoomModule_FormDaoProviderFactory implements Factory<FormDao> {
  private final Provider<LinkMobileDatabase> linkMobileDatabaseProvider;

  public RoomModule_FormDaoProviderFactory(Provider<LinkMobileDatabase> linkMobileDatabaseProvider) {
    this.linkMobileDatabaseProvider = linkMobileDatabaseProvider;
  }

  @Override
  public FormDao get() {
    // Fetches the database first, then asks the module for the DAO; an exception while obtaining
    // the database stops both.
    return formDaoProvider(linkMobileDatabaseProvider.get());
  }

  public static RoomModule_FormDaoProviderFactory create(Provider<LinkMobileDatabase> linkMobileDatabaseProvider) {
    return new RoomModule_FormDaoProviderFactory(linkMobileDatabaseProvider);
  }

  /**
   * Takes the database directly, skipping the Provider; a null module result raises
   * NullPointerException.
   */
  public static FormDao formDaoProvider(LinkMobileDatabase linkMobileDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.formDaoProvider(linkMobileDatabase));
  }
}
