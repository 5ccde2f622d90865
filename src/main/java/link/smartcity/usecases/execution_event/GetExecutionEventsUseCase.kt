/*
 * Returns the repository's flow of execution event lists for one worksheet of an organization,
 * passing both ids through without any checks.
 */
package link.smartcity.usecases.execution_event

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.repository.ExecutionEventRepository

class GetExecutionEventsUseCase @Inject constructor(
    private val executionEventRepository: ExecutionEventRepository
) {

    suspend operator fun invoke(organizationId: Int, worksheetId: Int): Flow<List<ExecutionEvent>> {
        return executionEventRepository.getExecutionEvents(organizationId, worksheetId)
    }
}
