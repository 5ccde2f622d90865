package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.flow.FlowCollector

import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemWithExecutionEvents
import link.smartcity.linkmobile.framework.mapper.toDomain
import link.smartcity.model.worksheet.WorkItem

class WorkItemWithExecutionEventsCollector (
        private val downstream: FlowCollector<WorkItem>
) : FlowCollector<WorkItemWithExecutionEvents> {

    /**
     * Suspends until the downstream collector has handled the mapped item.
     */
    override suspend fun emit(value: WorkItemWithExecutionEvents) =
            downstream.emit(value.toDomain())
}
