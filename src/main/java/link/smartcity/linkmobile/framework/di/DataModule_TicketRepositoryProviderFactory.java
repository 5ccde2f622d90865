/*
 * Assembles a TicketRepository from a local ticket data source and a remote task-ticket data
 * source, both obtained through providers and passed to DataModule. The remote input has the same
 * type that the TaskRepository factory takes, so both repositories read through whatever remote
 * instance their providers supply.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalTicketDataSource;
import link.smartcity.data.source.RemoteTaskTicketDataSource;
import link.smartcity.repository.TicketRepository;

/**
 * Dagger factory for TicketRepository. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_TicketRepositoryProviderFactory implements Factory<TicketRepository> {
  private final Provider<LocalTicketDataSource> localTicketDataSourceProvider;

  private final Provider<RemoteTaskTicketDataSource> remoteTaskTicketDataSourceProvider;

  /**
   * Both providers are stored as given. Neither is resolved or checked until get().
   */
  public DataModule_TicketRepositoryProviderFactory(Provider<LocalTicketDataSource> localTicketDataSourceProvider, Provider<RemoteTaskTicketDataSource> remoteTaskTicketDataSourceProvider) {
    this.localTicketDataSourceProvider = localTicketDataSourceProvider;
    this.remoteTaskTicketDataSourceProvider = remoteTaskTicketDataSourceProvider;
  }

  @Override
  public TicketRepository get() {
    // The local ticket source comes first and the remote second, in Java's left-to-right order. An
    // exception from either leaves no repository built.
    return ticketRepositoryProvider(localTicketDataSourceProvider.get(), remoteTaskTicketDataSourceProvider.get());
  }

  public static DataModule_TicketRepositoryProviderFactory create(Provider<LocalTicketDataSource> localTicketDataSourceProvider, Provider<RemoteTaskTicketDataSource> remoteTaskTicketDataSourceProvider) {
    return new DataModule_TicketRepositoryProviderFactory(localTicketDataSourceProvider, remoteTaskTicketDataSourceProvider);
  }

  /**
   * Forwards unchanged to DataModule and rejects a null repository with a NullPointerException.
   */
  public static TicketRepository ticketRepositoryProvider(LocalTicketDataSource localTicketDataSource, RemoteTaskTicketDataSource remoteTaskTicketDataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.ticketRepositoryProvider(localTicketDataSource, remoteTaskTicketDataSource));
  }
}
