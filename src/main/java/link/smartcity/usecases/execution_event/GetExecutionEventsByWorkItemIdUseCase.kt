/*
 * Exposes, as a flow from the repository, the execution events of one work item within an
 * organization.
 */
package link.smartcity.usecases.execution_event

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.repository.ExecutionEventRepository
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.WrongCredentialsException

class GetExecutionEventsByWorkItemIdUseCase @Inject constructor(
    private val executionEventRepository: ExecutionEventRepository
) {

    @Throws(GenericException::class, WrongCredentialsException::class)
    suspend operator fun invoke(organizationId: Int, workItemId: Int): Flow<List<ExecutionEvent>> {
        return executionEventRepository.getExecutionEventsByWorkItemId(organizationId, workItemId)
    }
}
