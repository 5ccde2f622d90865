/*
 * Fetches ExecutionEvents for an organization, either for a whole worksheet or for one work item.
 */
package link.smartcity.data.source

import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.WrongCredentialsException

interface RemoteExecutionEventDataSource {
    suspend fun getExecutionEvents(organizationId: Int, worksheetId: Int): List<ExecutionEvent>
    @Throws(GenericException::class, WrongCredentialsException::class)
    suspend fun getExecutionEventsByWorkItemId(organizationId: Int, workItemId: Int): List<ExecutionEvent>
}
