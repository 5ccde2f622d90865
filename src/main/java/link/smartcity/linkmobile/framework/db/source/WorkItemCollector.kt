package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.flow.FlowCollector

import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemEntity
import link.smartcity.linkmobile.framework.mapper.toDomain
import link.smartcity.model.worksheet.WorkItem

class WorkItemCollector (
        private val downstream: FlowCollector<WorkItem>
) : FlowCollector<WorkItemEntity> {

    /**
     * Suspends until the downstream collector has handled the mapped item.
     */
    override suspend fun emit(value: WorkItemEntity) =
            downstream.emit(value.toDomain())
}
