/*
 * Builds UpdateExecutionEventUseCase objects for Dagger from a stored ExecutionEventRepository
 * provider. create returns a factory around that provider; get resolves the repository and passes
 * it to newInstance, which calls the use case constructor.
 */
package link.smartcity.usecases.execution_event;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.repository.ExecutionEventRepository;

public final class UpdateExecutionEventUseCase_Factory implements Factory<UpdateExecutionEventUseCase> {
    /**
     * The only dependency source; it is final and set once by the constructor.
     */
    private final Provider<ExecutionEventRepository> executionEventRepositoryProvider;

    public UpdateExecutionEventUseCase_Factory(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        this.executionEventRepositoryProvider = executionEventRepositoryProvider;
    }

    @Override
    public UpdateExecutionEventUseCase get() {
        // Produces a new use case on every call.
        return newInstance(executionEventRepositoryProvider.get());
    }

    public static UpdateExecutionEventUseCase_Factory create(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        return new UpdateExecutionEventUseCase_Factory(executionEventRepositoryProvider);
    }

    public static UpdateExecutionEventUseCase newInstance(
            ExecutionEventRepository executionEventRepository) {
        return new UpdateExecutionEventUseCase(executionEventRepository);
    }
}
