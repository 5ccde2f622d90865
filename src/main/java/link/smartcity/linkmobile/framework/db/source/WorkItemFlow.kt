/*
 * Exposes a flow of work item entities as a flow of domain work items by collecting the upstream
 * through WorkItemCollector.
 */
package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemEntity
import link.smartcity.model.worksheet.WorkItem

class WorkItemFlow(private val upstream: Flow<WorkItemEntity>) : Flow<WorkItem> {

    /**
     * Each collect call wraps the given collector in a new adapter.
     */
    override suspend fun collect(collector: FlowCollector<WorkItem>) =
            upstream.collect(WorkItemCollector(collector))

}
