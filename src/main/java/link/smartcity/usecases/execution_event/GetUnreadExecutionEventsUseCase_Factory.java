/*
 * Produces GetUnreadExecutionEventsUseCase objects for Dagger. Each get call resolves the stored
 * ExecutionEventRepository provider and passes that repository to newInstance, which invokes the
 * constructor; create is the static entry for building the factory itself.
 */
package link.smartcity.usecases.execution_event;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.repository.ExecutionEventRepository;

public final class GetUnreadExecutionEventsUseCase_Factory implements Factory<GetUnreadExecutionEventsUseCase> {
    private final Provider<ExecutionEventRepository> executionEventRepositoryProvider;

    public GetUnreadExecutionEventsUseCase_Factory(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        this.executionEventRepositoryProvider = executionEventRepositoryProvider;
    }

    @Override
    public GetUnreadExecutionEventsUseCase get() {
        // Each call returns a distinct use case wrapping whatever repository the provider yields
        // at that moment.
        return newInstance(executionEventRepositoryProvider.get());
    }

    public static GetUnreadExecutionEventsUseCase_Factory create(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        return new GetUnreadExecutionEventsUseCase_Factory(executionEventRepositoryProvider);
    }

    public static GetUnreadExecutionEventsUseCase newInstance(
            ExecutionEventRepository executionEventRepository) {
        return new GetUnreadExecutionEventsUseCase(executionEventRepository);
    }
}
