/*
 * Declares local storage for ExecutionEvent records. Events can be saved, updated, fetched one at
 * a time by id, observed as Flows (all of them or those of one work item), and cleared.
 */
package link.smartcity.data.source

import kotlinx.coroutines.flow.Flow
import link.smartcity.model.execution_event.ExecutionEvent

interface LocalExecutionEventDataSource {
    suspend fun saveExecutionEvent(executionEvent: ExecutionEvent)
    suspend fun getExecutionEvents(): Flow<List<ExecutionEvent>>
    suspend fun getExecutionEventById(executionEventId: Int): ExecutionEvent
    suspend fun getExecutionEventsByWorkItemId(workItemId: Int): Flow<List<ExecutionEvent>>
    suspend fun updateExecutionEvent(executionEvent: ExecutionEvent)
    suspend fun deleteAllExecutionEvents()
}
