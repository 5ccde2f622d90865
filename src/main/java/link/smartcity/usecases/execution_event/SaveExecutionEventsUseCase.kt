/*
 * Hands a single execution event to the repository's save call, with no return value and no check
 * done here.
 */
package link.smartcity.usecases.execution_event

import javax.inject.Inject

import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.repository.ExecutionEventRepository

class SaveExecutionEventsUseCase @Inject constructor(
    private val executionEventRepository: ExecutionEventRepository
) {

    suspend operator fun invoke(executionEvent: ExecutionEvent) {
        executionEventRepository.saveExecutionEvent(executionEvent)
    }
}
