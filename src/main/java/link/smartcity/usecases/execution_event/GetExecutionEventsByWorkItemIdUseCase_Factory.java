/*
 * Creates GetExecutionEventsByWorkItemIdUseCase instances for Dagger from an
 * ExecutionEventRepository provider. The static create wraps a provider in a factory, get resolves
 * the repository and routes it through newInstance, and newInstance also serves callers that
 * already hold a repository.
 */
package link.smartcity.usecases.execution_event;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.repository.ExecutionEventRepository;

public final class GetExecutionEventsByWorkItemIdUseCase_Factory implements Factory<GetExecutionEventsByWorkItemIdUseCase> {
    private final Provider<ExecutionEventRepository> executionEventRepositoryProvider;

    public GetExecutionEventsByWorkItemIdUseCase_Factory(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        this.executionEventRepositoryProvider = executionEventRepositoryProvider;
    }

    @Override
    public GetExecutionEventsByWorkItemIdUseCase get() {
        // The provider is resolved here, not in the constructor, so the repository is only
        // requested when a use case is actually needed.
        return newInstance(executionEventRepositoryProvider.get());
    }

    public static GetExecutionEventsByWorkItemIdUseCase_Factory create(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        return new GetExecutionEventsByWorkItemIdUseCase_Factory(executionEventRepositoryProvider);
    }

    public static GetExecutionEventsByWorkItemIdUseCase newInstance(
            ExecutionEventRepository executionEventRepository) {
        return new GetExecutionEventsByWorkItemIdUseCase(executionEventRepository);
    }
}
