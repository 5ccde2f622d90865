/*
 * Looks up one execution event by its id and returns the repository's nullable result as it is,
 * without any fallback.
 */
package link.smartcity.usecases.execution_event

import javax.inject.Inject

import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.repository.ExecutionEventRepository

class GetExecutionEventByIdUseCase @Inject constructor(
    private val executionEventRepository: ExecutionEventRepository
) {

    suspend operator fun invoke(executionEventId: Int): ExecutionEvent? {
        return executionEventRepository.getExecutionEventById(executionEventId)
    }
}
