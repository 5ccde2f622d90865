/*
 * Turns a flow of lists of work items with execution events into a flow of lists of domain work
 * items, one output list per upstream list.
 */
package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemWithExecutionEvents
import link.smartcity.model.worksheet.WorkItem

class WorkItemsWithExecutionEventsFlow(
        private val upstream: Flow<List<WorkItemWithExecutionEvents>>)
    : Flow<List<WorkItem>> {

    /**
     * Delegates to the upstream with a new WorkItemsWithExecutionEventsCollector for each collect
     * call.
     */
    override suspend fun collect(collector: FlowCollector<List<WorkItem>>) =
            upstream.collect(WorkItemsWithExecutionEventsCollector(collector))

}
