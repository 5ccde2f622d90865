/*
 * Supplies an ExecutionEventRepository to Dagger, combining a remote and a local execution-event
 * data source. get() pulls one value from each provider and passes them, remote first and local
 * second, to DataModule.INSTANCE.executionEventRepositoryProvider. The static create method wires
 * the two providers into a new factory, and the static provider method lets a caller skip the
 * factory and supply both data sources directly.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalExecutionEventDataSource;
import link.smartcity.data.source.RemoteExecutionEventDataSource;
import link.smartcity.repository.ExecutionEventRepository;

public final class DataModule_ExecutionEventRepositoryProviderFactory implements Factory<ExecutionEventRepository> {
  private final Provider<RemoteExecutionEventDataSource> remoteExecutionEventDataSourceProvider;

  private final Provider<LocalExecutionEventDataSource> localExecutionEventDataSourceProvider;

  public DataModule_ExecutionEventRepositoryProviderFactory(
      Provider<RemoteExecutionEventDataSource> remoteExecutionEventDataSourceProvider,
      Provider<LocalExecutionEventDataSource> localExecutionEventDataSourceProvider) {
    this.remoteExecutionEventDataSourceProvider = remoteExecutionEventDataSourceProvider;
    this.localExecutionEventDataSourceProvider = localExecutionEventDataSourceProvider;
  }

  @Override
  public ExecutionEventRepository get() {
    // Argument order has to match the module method, remote before local; both types are distinct,
    // so swapping them would not compile.
    return executionEventRepositoryProvider(remoteExecutionEventDataSourceProvider.get(), localExecutionEventDataSourceProvider.get());
  }

  public static DataModule_ExecutionEventRepositoryProviderFactory create(
      Provider<RemoteExecutionEventDataSource> remoteExecutionEventDataSourceProvider,
      Provider<LocalExecutionEventDataSource> localExecutionEventDataSourceProvider) {
    return new DataModule_ExecutionEventRepositoryProviderFactory(remoteExecutionEventDataSourceProvider, localExecutionEventDataSourceProvider);
  }

  public static ExecutionEventRepository executionEventRepositoryProvider(
      RemoteExecutionEventDataSource remoteExecutionEventDataSource,
      LocalExecutionEventDataSource localExecutionEventDataSource) {
    // The module's result is passed through checkNotNullFromProvides, which throws instead of
    // letting a null repository escape.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.executionEventRepositoryProvider(remoteExecutionEventDataSource, localExecutionEventDataSource));
  }
}
