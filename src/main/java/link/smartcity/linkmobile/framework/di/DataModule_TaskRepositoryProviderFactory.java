/*
 * Assembles a TaskRepository from a local task data source and a remote task-ticket data source,
 * each taken from its provider and passed to DataModule. The TicketRepository factory uses the
 * same remote type. Whether the two repositories share one remote instance depends on the provider
 * wired in, not on this code.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalTaskDataSource;
import link.smartcity.data.source.RemoteTaskTicketDataSource;
import link.smartcity.repository.TaskRepository;

/**
 * Dagger factory for TaskRepository. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_TaskRepositoryProviderFactory implements Factory<TaskRepository> {
  private final Provider<LocalTaskDataSource> localTaskDataSourceProvider;

  private final Provider<RemoteTaskTicketDataSource> remoteTaskTicketDataSourceProvider;

  public DataModule_TaskRepositoryProviderFactory(Provider<LocalTaskDataSource> localTaskDataSourceProvider, Provider<RemoteTaskTicketDataSource> remoteTaskTicketDataSourceProvider) {
    this.localTaskDataSourceProvider = localTaskDataSourceProvider;
    this.remoteTaskTicketDataSourceProvider = remoteTaskTicketDataSourceProvider;
  }

  @Override
  public TaskRepository get() {
    // The local source is resolved before the remote one. If the local provider throws, the remote
    // provider is never called.
    return taskRepositoryProvider(localTaskDataSourceProvider.get(), remoteTaskTicketDataSourceProvider.get());
  }

  public static DataModule_TaskRepositoryProviderFactory create(Provider<LocalTaskDataSource> localTaskDataSourceProvider, Provider<RemoteTaskTicketDataSource> remoteTaskTicketDataSourceProvider) {
    return new DataModule_TaskRepositoryProviderFactory(localTaskDataSourceProvider, remoteTaskTicketDataSourceProvider);
  }

  /**
   * Parameter order is local, then remote. A null repository from DataModule throws a
   * NullPointerException here.
   */
  public static TaskRepository taskRepositoryProvider(LocalTaskDataSource localTaskDataSource, RemoteTaskTicketDataSource remoteTaskTicketDataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.taskRepositoryProvider(localTaskDataSource, remoteTaskTicketDataSource));
  }
}
