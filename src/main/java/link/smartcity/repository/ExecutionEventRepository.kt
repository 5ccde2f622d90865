/*
 * Declares saving, updating and querying of execution events. The queries by work item, by
 * worksheet and for unread events return a Flow of lists, so callers collect the Flow to get
 * results. Lookup by id is a single suspend read whose result is nullable.
 */
package link.smartcity.repository

import kotlinx.coroutines.flow.Flow
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.WrongCredentialsException

interface ExecutionEventRepository {
    suspend fun saveExecutionEvent(executionEvent: ExecutionEvent)
    suspend fun updateExecutionEvent(executionEvent: ExecutionEvent)

    @Throws(
        GenericException::class,
        WrongCredentialsException::class,
    )
    suspend fun getExecutionEventsByWorkItemId(organizationId:Int, workItemId: Int): Flow<List<ExecutionEvent>>
    /**
     * Takes no organization or worksheet id, unlike the two other list queries.
     */
    suspend fun getUnreadExecutionEvents(): Flow<List<ExecutionEvent>>
    suspend fun getExecutionEvents(organizationId: Int, worksheetId: Int): Flow<List<ExecutionEvent>>
    /**
     * The result is nullable, so callers must handle a missing event.
     */
    suspend fun getExecutionEventById(executionEventId: Int): ExecutionEvent?
}
