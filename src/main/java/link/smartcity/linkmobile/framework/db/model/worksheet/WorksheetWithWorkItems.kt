/*
 * Room result shape that joins a worksheet to every work item with a matching worksheetId, each
 * item loaded with its execution events.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

import androidx.room.Embedded
import androidx.room.Relation

data class WorksheetWithWorkItems(
    @Embedded
    val worksheetEntity: WorksheetEntity,

    @Relation(
        parentColumn = "worksheetId",
        entityColumn = "worksheetId",
        entity = WorkItemEntity::class
    )
    val workItems: List<WorkItemWithExecutionEvents>
)
