/*
 * Obtains the ExecutionEventDao from a LinkMobileDatabase through RoomModule's
 * executionEventDaoProvider. Getting the DAO therefore means first getting the database from the
 * provider passed to create().
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.db.LinkMobileDatabase;
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventDao;

/**
 * Dagger factory for ExecutionEventDao. get() caches nothing, so each call resolves its providers again and
 * invokes RoomModule again.
 */
public final class RoomModule_ExecutionEventDaoProviderFactory implements Factory<ExecutionEventDao> {
  private final Provider<LinkMobileDatabase> linkMobileDatabaseProvider;

  public RoomModule_ExecutionEventDaoProviderFactory(Provider<LinkMobileDatabase> linkMobileDatabaseProvider) {
    this.linkMobileDatabaseProvider = linkMobileDatabaseProvider;
  }

  @Override
  public ExecutionEventDao get() {
    // The database provider is called on every get(), so whether each DAO comes from the same
    // database depends on that provider's scoping.
    return executionEventDaoProvider(linkMobileDatabaseProvider.get());
  }

  public static RoomModule_ExecutionEventDaoProviderFactory create(Provider<LinkMobileDatabase> linkMobileDatabaseProvider) {
    return new RoomModule_ExecutionEventDaoProviderFactory(linkMobileDatabaseProvider);
  }

  /**
   * Static path for callers that already hold the database; a null DAO from the module throws
   * NullPointerException.
   */
  public static ExecutionEventDao executionEventDaoProvider(LinkMobileDatabase linkMobileDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.executionEventDaoProvider(linkMobileDatabase));
  }
}
