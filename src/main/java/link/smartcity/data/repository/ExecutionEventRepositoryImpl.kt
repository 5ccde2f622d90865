/*
 * Serves execution events from local storage, first refreshing it from the remote source where an
 * organization id is given. Each list method fetches remote events, saves them locally one by one,
 * then returns a local Flow, so callers observe the local store rather than the remote response.
 * Single lookups, updates and saves touch only local storage.
 */
package link.smartcity.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import link.smartcity.data.source.LocalExecutionEventDataSource
import link.smartcity.data.source.RemoteExecutionEventDataSource
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.repository.ExecutionEventRepository

class ExecutionEventRepositoryImpl @Inject constructor(
    private val remoteExecutionEventDataSource: RemoteExecutionEventDataSource,
    private val localExecutionEventDataSource: LocalExecutionEventDataSource,
) : ExecutionEventRepository {
    override suspend fun getExecutionEvents(
        organizationId: Int,
        worksheetId: Int
    ): Flow<List<ExecutionEvent>> {
        val remoteExecutionEvents = remoteExecutionEventDataSource.getExecutionEvents(
            organizationId,
            worksheetId
        )

        // All saves finish before any Flow is returned. A failure in the remote call or in any
        // save propagates to the caller, and no Flow is returned.
        remoteExecutionEvents.forEach {
            localExecutionEventDataSource.saveExecutionEvent(it)
        }

        // Returns every locally stored event; worksheetId is passed only to the remote fetch.
        return localExecutionEventDataSource.getExecutionEvents()
    }

    override suspend fun getExecutionEventsByWorkItemId(
        organizationId: Int,
        workItemId: Int
    ): Flow<List<ExecutionEvent>> {
        val remoteExecutionEvents =
            remoteExecutionEventDataSource.getExecutionEventsByWorkItemId(
                organizationId,
                workItemId
            )

        remoteExecutionEvents.forEach {
            localExecutionEventDataSource.saveExecutionEvent(it)
        }

        // Here the local query is narrowed by workItemId, while organizationId is used only for
        // the remote fetch.
        return localExecutionEventDataSource.getExecutionEventsByWorkItemId(workItemId)
    }

    override suspend fun getExecutionEventById(executionEventId: Int): ExecutionEvent {
        return localExecutionEventDataSource.getExecutionEventById(executionEventId)
    }

    override suspend fun updateExecutionEvent(executionEvent: ExecutionEvent) {
        localExecutionEventDataSource.updateExecutionEvent(executionEvent)
    }

    override suspend fun getUnreadExecutionEvents(): Flow<List<ExecutionEvent>> {
        // Each list the local Flow emits is filtered, keeping only events whose read flag is
        // false.
        return localExecutionEventDataSource.getExecutionEvents().map {
            it.filter { executionEvent -> !executionEvent.read }
        }
    }

    override suspend fun saveExecutionEvent(executionEvent: ExecutionEvent) {
        localExecutionEventDataSource.saveExecutionEvent(executionEvent)
    }
}
