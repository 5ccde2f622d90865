/*
 * Presents a flow of work items with execution events as a flow of domain work items, mapping
 * through WorkItemWithExecutionEventsCollector.
 */
package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemWithExecutionEvents
import link.smartcity.model.worksheet.WorkItem

class WorkItemWithExecutionEventsFlow(
        private val upstream: Flow<WorkItemWithExecutionEvents>)
    : Flow<WorkItem> {

    /**
     * A new adapter is created for every collect call.
     */
    override suspend fun collect(collector: FlowCollector<WorkItem>) =
            upstream.collect(WorkItemWithExecutionEventsCollector(collector))

}
