/*
 * Supplies SaveExecutionEventsUseCase instances through Dagger's Factory interface: an
 * ExecutionEventRepository provider is stored at construction and resolved inside get, which
 * delegates construction to newInstance.
 */
package link.smartcity.usecases.execution_event;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.repository.ExecutionEventRepository;

public final class SaveExecutionEventsUseCase_Factory implements Factory<SaveExecutionEventsUseCase> {
    private final Provider<ExecutionEventRepository> executionEventRepositoryProvider;

    public SaveExecutionEventsUseCase_Factory(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        this.executionEventRepositoryProvider = executionEventRepositoryProvider;
    }

    @Override
    public SaveExecutionEventsUseCase get() {
        // Because the repository is resolved per call, the factory keeps no use case, and repeated
        // calls give separate objects.
        return newInstance(executionEventRepositoryProvider.get());
    }

    public static SaveExecutionEventsUseCase_Factory create(
            Provider<ExecutionEventRepository> executionEventRepositoryProvider) {
        return new SaveExecutionEventsUseCase_Factory(executionEventRepositoryProvider);
    }

    /**
     * Usable directly with an existing repository, without any provider.
     */
    public static SaveExecutionEventsUseCase newInstance(
            ExecutionEventRepository executionEventRepository) {
        return new SaveExecutionEventsUseCase(executionEventRepository);
    }
}
