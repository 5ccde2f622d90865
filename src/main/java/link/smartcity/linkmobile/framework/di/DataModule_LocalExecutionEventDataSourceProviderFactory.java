/*
 * Makes LocalExecutionEventDataSource for the Dagger graph out of the execution event DAO. get()
 * takes the DAO from its provider and hands it to the static method. That method asks DataModule
 * for the data source and throws rather than return null.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalExecutionEventDataSource;
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventDao;

/**
 * Dagger factory for LocalExecutionEventDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_LocalExecutionEventDataSourceProviderFactory implements Factory<LocalExecutionEventDataSource> {
  private final Provider<ExecutionEventDao> executionEventDaoProvider;

  public DataModule_LocalExecutionEventDataSourceProviderFactory(Provider<ExecutionEventDao> executionEventDaoProvider) {
    this.executionEventDaoProvider = executionEventDaoProvider;
  }

  @Override
  public LocalExecutionEventDataSource get() {
    return localExecutionEventDataSourceProvider(executionEventDaoProvider.get());
  }

  /**
   * Each create() call makes a new factory bound to the given DAO provider, and nothing is shared
   * between instances.
   */
  public static DataModule_LocalExecutionEventDataSourceProviderFactory create(Provider<ExecutionEventDao> executionEventDaoProvider) {
    return new DataModule_LocalExecutionEventDataSourceProviderFactory(executionEventDaoProvider);
  }

  /**
   * Static, so a caller that already holds a DAO can skip the provider.
   */
  public static LocalExecutionEventDataSource localExecutionEventDataSourceProvider(ExecutionEventDao executionEventDao) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.localExecutionEventDataSourceProvider(executionEventDao));
  }
}
