/*
 * Supplies the repository's flow of unread execution events; it takes no organization or worksheet
 * filter, so any scoping is left to the repository.
 */
package link.smartcity.usecases.execution_event

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.repository.ExecutionEventRepository

class GetUnreadExecutionEventsUseCase @Inject constructor(
    private val executionEventRepository: ExecutionEventRepository
) {

    suspend operator fun invoke(): Flow<List<ExecutionEvent>> {
        return executionEventRepository.getUnreadExecutionEvents()
    }
}
