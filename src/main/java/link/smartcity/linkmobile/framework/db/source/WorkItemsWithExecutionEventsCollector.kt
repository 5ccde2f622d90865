package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.flow.FlowCollector

import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemWithExecutionEvents
import link.smartcity.linkmobile.framework.mapper.toDomain
import link.smartcity.model.worksheet.WorkItem

class WorkItemsWithExecutionEventsCollector (
        private val downstream: FlowCollector<List<WorkItem>>
) : FlowCollector<List<WorkItemWithExecutionEvents>> {

    /**
     * Order and size are kept, and an empty list is forwarded empty.
     */
    override suspend fun emit(value: List<WorkItemWithExecutionEvents>) =
            downstream.emit(value.map { it.toDomain() })
}
