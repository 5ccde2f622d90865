/*
 * Obtains the WorksheetDao from a LinkMobileDatabase through RoomModule's worksheetDaoProvider.
 * The database is held as an unresolved Provider, so building this factory does not build the
 * database.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.db.LinkMobileDatabase;
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao;

/**
 * Dagger factory for WorksheetDao. get() caches nothing, so each call resolves its providers again and
 * invokes RoomModule again.
 */
public final class RoomModule_WorksheetDaoProviderFactory implements Factory<WorksheetDao> {
  private final Provider<LinkMobileDatabase> linkMobileDatabaseProvider;

  public RoomModule_WorksheetDaoProviderFactory(Provider<LinkMobileDatabase> linkMobileDatabaseProvider) {
    this.linkMobileDatabaseProvider = linkMobileDatabaseProvider;
  }

  @Override
  public WorksheetDao get() {
    // Each call asks the provider for the database and then the module for the DAO, in that order.
    return worksheetDaoProvider(linkMobileDatabaseProvider.get());
  }

  public static RoomModule_WorksheetDaoProviderFactory create(Provider<LinkMobileDatabase> linkMobileDatabaseProvider) {
    return new RoomModule_WorksheetDaoProviderFactory(linkMobileDatabaseProvider);
  }

  /**
   * Accepts the database directly; checkNotNullFromProvides throws NullPointerException if the
   * module returns null.
   */
  public static WorksheetDao worksheetDaoProvider(LinkMobileDatabase linkMobileDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.worksheetDaoProvider(linkMobileDatabase));
  }
}
