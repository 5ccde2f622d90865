/*
 * Supplies ExecutionEventRepositoryImpl objects to Dagger. create stores one provider for the
 * remote and one for the local execution-event data source, and get resolves both and passes them
 * to newInstance, which calls the repository constructor. Nothing is cached, so each get yields a
 * new repository.
 */
package link.smartcity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.LocalExecutionEventDataSource;
import link.smartcity.data.source.RemoteExecutionEventDataSource;

public final class ExecutionEventRepositoryImpl_Factory implements Factory<ExecutionEventRepositoryImpl> {
    private final Provider<LocalExecutionEventDataSource> localExecutionEventDataSourceProvider;
    private final Provider<RemoteExecutionEventDataSource> remoteExecutionEventDataSourceProvider;

    /**
     * Parameters come remote first and local second. This differs from the field declaration order
     * but matches the argument order of create, newInstance and the repository constructor.
     */
    public ExecutionEventRepositoryImpl_Factory(Provider<RemoteExecutionEventDataSource> provider, Provider<LocalExecutionEventDataSource> provider2) {
        this.remoteExecutionEventDataSourceProvider = provider;
        this.localExecutionEventDataSourceProvider = provider2;
    }

    @Override
    public ExecutionEventRepositoryImpl get() {
        return newInstance(this.remoteExecutionEventDataSourceProvider.get(), this.localExecutionEventDataSourceProvider.get());
    }

    public static ExecutionEventRepositoryImpl_Factory create(Provider<RemoteExecutionEventDataSource> provider, Provider<LocalExecutionEventDataSource> provider2) {
        return new ExecutionEventRepositoryImpl_Factory(provider, provider2);
    }

    public static ExecutionEventRepositoryImpl newInstance(RemoteExecutionEventDataSource remoteExecutionEventDataSource, LocalExecutionEventDataSource localExecutionEventDataSource) {
        return new ExecutionEventRepositoryImpl(remoteExecutionEventDataSource, localExecutionEventDataSource);
    }
}
