/*
 * Supplies GetExecutionEventByIdUseCase objects to Dagger. The factory holds an
 * ExecutionEventRepository provider, and get resolves it and hands the repository to newInstance,
 * the one place that calls the constructor; no other state is kept.
 */
package link.smartcity.usecases.execution_event;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.repository.ExecutionEventRepository;

public final class GetExecutionEventByIdUseCase_Factory implements Factory<GetExecutionEventByIdUseCase> {
    private final Provider<ExecutionEventRepository> executionEventRepositoryProvider;

    public GetExecutionEventByIdUseCase_Factory(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        this.executionEventRepositoryProvider = executionEventRepositoryProvider;
    }

    @Override
    public GetExecutionEventByIdUseCase get() {
        // A new use case is built per call, and the provider is queried each time rather than
        // cached in the factory.
        return newInstance(executionEventRepositoryProvider.get());
    }

    public static GetExecutionEventByIdUseCase_Factory create(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        return new GetExecutionEventByIdUseCase_Factory(executionEventRepositoryProvider);
    }

    public static GetExecutionEventByIdUseCase newInstance(ExecutionEventRepository executionEventRepository) {
        return new GetExecutionEventByIdUseCase(executionEventRepository);
    }
}
