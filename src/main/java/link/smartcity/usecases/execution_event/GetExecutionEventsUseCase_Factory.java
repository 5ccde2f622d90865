/*
 * Provides GetExecutionEventsUseCase instances for Dagger by resolving an ExecutionEventRepository
 * provider and passing the result to the use case constructor through newInstance.
 */
package link.smartcity.usecases.execution_event;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.repository.ExecutionEventRepository;

public final class GetExecutionEventsUseCase_Factory implements Factory<GetExecutionEventsUseCase> {
    private final Provider<ExecutionEventRepository> executionEventRepositoryProvider;

    public GetExecutionEventsUseCase_Factory(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        // Only stores the provider; nothing is resolved until get runs.
        this.executionEventRepositoryProvider = executionEventRepositoryProvider;
    }

    @Override
    public GetExecutionEventsUseCase get() {
        return newInstance(executionEventRepositoryProvider.get());
    }

    public static GetExecutionEventsUseCase_Factory create(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        return new GetExecutionEventsUseCase_Factory(executionEventRepositoryProvider);
    }

    /**
     * Static, so code holding a repository can build the use case without creating a factory or a
     * provider.
     */
    public static GetExecutionEventsUseCase newInstance(
            ExecutionEventRepository executionEventRepository) {
        return new GetExecutionEventsUseCase(executionEventRepository);
    }
}
