/*
 * Room result pairing one work item with all its execution events, joined on workItemId; items
 * without events get an empty list.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

import androidx.room.Embedded
import androidx.room.Relation
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventEntity

data class WorkItemWithExecutionEvents(
    @Embedded val workItemEntity: WorkItemEntity,
    @Relation(
        parentColumn = "workItemId",
        entityColumn = "workItemId"
    )
    val executionEvents: List<ExecutionEventEntity>
)
