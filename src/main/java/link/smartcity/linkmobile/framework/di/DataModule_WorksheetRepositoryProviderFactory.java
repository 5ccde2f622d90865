/*
 * Assembles a WorksheetRepository from nine data sources: local and remote worksheet sources,
 * local task and ticket sources, local and remote inventory sources, a device file source, and
 * local and remote execution event sources. get() resolves all nine providers in that fixed order,
 * and DataModule builds the repository from the results. The remote worksheet, inventory and
 * execution event inputs match types built by other factories in this package.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceFileDataSource;
import link.smartcity.data.source.LocalExecutionEventDataSource;
import link.smartcity.data.source.LocalInventoryDataSource;
import link.smartcity.data.source.LocalTaskDataSource;
import link.smartcity.data.source.LocalTicketDataSource;
import link.smartcity.data.source.LocalWorksheetDataSource;
import link.smartcity.data.source.RemoteExecutionEventDataSource;
import link.smartcity.data.source.RemoteInventoryDataSource;
import link.smartcity.data.source.RemoteWorksheetDataSource;
import link.smartcity.repository.WorksheetRepository;

/**
 * Dagger factory for WorksheetRepository. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_WorksheetRepositoryProviderFactory implements Factory<WorksheetRepository> {
  /**
   * Field order matches the parameter order of the constructor and create(). All nine provider
   * types differ, so a mismatched position fails to compile rather than passing the wrong source.
   */
  private final Provider<LocalWorksheetDataSource> localWorksheetDataSourceProvider;

  private final Provider<RemoteWorksheetDataSource> remoteWorksheetDataSourceProvider;

  private final Provider<LocalTaskDataSource> localTaskDataSourceProvider;

  private final Provider<LocalTicketDataSource> localTicketDataSourceProvider;

  private final Provider<LocalInventoryDataSource> localInventoryDataSourceProvider;

  private final Provider<RemoteInventoryDataSource> remoteInventoryDataSourceProvider;

  private final Provider<DeviceFileDataSource> deviceFileDataSourceProvider;

  private final Provider<LocalExecutionEventDataSource> localExecutionEventDataSourceProvider;

  /**
   * Last in every argument list, so it is resolved after the other eight inputs on each get().
   */
  private final Provider<RemoteExecutionEventDataSource> remoteExecutionEventDataSourceProvider;

  /**
   * Stores all nine providers with no null checks. A null one surfaces as a NullPointerException
   * only when get() reaches its position.
   */
  public DataModule_WorksheetRepositoryProviderFactory(Provider<LocalWorksheetDataSource> localWorksheetDataSourceProvider, Provider<RemoteWorksheetDataSource> remoteWorksheetDataSourceProvider, Provider<LocalTaskDataSource> localTaskDataSourceProvider, Provider<LocalTicketDataSource> localTicketDataSourceProvider, Provider<LocalInventoryDataSource> localInventoryDataSourceProvider, Provider<RemoteInventoryDataSource> remoteInventoryDataSourceProvider, Provider<DeviceFileDataSource> deviceFileDataSourceProvider, Provider<LocalExecutionEventDataSource> localExecutionEventDataSourceProvider, Provider<RemoteExecutionEventDataSource> remoteExecutionEventDataSourceProvider) {
    this.localWorksheetDataSourceProvider = localWorksheetDataSourceProvider;
    this.remoteWorksheetDataSourceProvider = remoteWorksheetDataSourceProvider;
    this.localTaskDataSourceProvider = localTaskDataSourceProvider;
    this.localTicketDataSourceProvider = localTicketDataSourceProvider;
    this.localInventoryDataSourceProvider = localInventoryDataSourceProvider;
    this.remoteInventoryDataSourceProvider = remoteInventoryDataSourceProvider;
    this.deviceFileDataSourceProvider = deviceFileDataSourceProvider;
    this.localExecutionEventDataSourceProvider = localExecutionEventDataSourceProvider;
    this.remoteExecutionEventDataSourceProvider = remoteExecutionEventDataSourceProvider;
  }

  /**
   * All nine providers are resolved in parameter order before DataModule is called. If, say, the
   * fourth (the local ticket source) throws, the first three results are dropped and the last five
   * providers are never asked.
   */
  @Override
  public WorksheetRepository get() {
    return worksheetRepositoryProvider(localWorksheetDataSourceProvider.get(), remoteWorksheetDataSourceProvider.get(), localTaskDataSourceProvider.get(), localTicketDataSourceProvider.get(), localInventoryDataSourceProvider.get(), remoteInventoryDataSourceProvider.get(), deviceFileDataSourceProvider.get(), localExecutionEventDataSourceProvider.get(), remoteExecutionEventDataSourceProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the nine providers in the given order.
   */
  public static DataModule_WorksheetRepositoryProviderFactory create(Provider<LocalWorksheetDataSource> localWorksheetDataSourceProvider, Provider<RemoteWorksheetDataSource> remoteWorksheetDataSourceProvider, Provider<LocalTaskDataSource> localTaskDataSourceProvider, Provider<LocalTicketDataSource> localTicketDataSourceProvider, Provider<LocalInventoryDataSource> localInventoryDataSourceProvider, Provider<RemoteInventoryDataSource> remoteInventoryDataSourceProvider, Provider<DeviceFileDataSource> deviceFileDataSourceProvider, Provider<LocalExecutionEventDataSource> localExecutionEventDataSourceProvider, Provider<RemoteExecutionEventDataSource> remoteExecutionEventDataSourceProvider) {
    return new DataModule_WorksheetRepositoryProviderFactory(localWorksheetDataSourceProvider, remoteWorksheetDataSourceProvider, localTaskDataSourceProvider, localTicketDataSourceProvider, localInventoryDataSourceProvider, remoteInventoryDataSourceProvider, deviceFileDataSourceProvider, localExecutionEventDataSourceProvider, remoteExecutionEventDataSourceProvider);
  }

  /**
   * Offers the same construction without a factory, for code that already holds all nine sources.
   * The arguments are forwarded unchanged and in order to DataModule.
   */
  public static WorksheetRepository worksheetRepositoryProvider(LocalWorksheetDataSource localWorksheetDataSource, RemoteWorksheetDataSource remoteWorksheetDataSource, LocalTaskDataSource localTaskDataSource, LocalTicketDataSource localTicketDataSource, LocalInventoryDataSource localInventoryDataSource, RemoteInventoryDataSource remoteInventoryDataSource, DeviceFileDataSource deviceFileDataSource, LocalExecutionEventDataSource localExecutionEventDataSource, RemoteExecutionEventDataSource remoteExecutionEventDataSource) {
    // The null check is the only work added on top of DataModule. A null repository throws a
    // NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.worksheetRepositoryProvider(localWorksheetDataSource, remoteWorksheetDataSource, localTaskDataSource, localTicketDataSource, localInventoryDataSource, remoteInventoryDataSource, deviceFileDataSource, localExecutionEventDataSource, remoteExecutionEventDataSource));
  }
}
