/*
 * Passes one execution event to the repository's update call; the use case returns nothing and
 * checks nothing before it delegates.
 */
package link.smartcity.usecases.execution_event

import javax.inject.Inject

import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.repository.ExecutionEventRepository

class UpdateExecutionEventUseCase @Inject constructor(
    private val executionEventRepository: ExecutionEventRepository
) {

    suspend operator fun invoke(executionEvent: ExecutionEvent) {
        executionEventRepository.updateExecutionEvent(executionEvent)
    }
}
