/*
 * Room row for the task table, keyed by taskUuid; the embedded service, location, coordinates and
 * closeTicket objects are flattened into columns of this same row.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity
import link.smartcity.linkmobile.framework.db.model.location.GeoCodingEntity

/**
 * A nullable embedded field is read back as null when all of its columns are null; coordinates is
 * declared non-null, so every task row must carry it.
 */
@Entity(tableName = "task")
data class TaskEntity(
    @PrimaryKey
    val taskUuid: String,
    val taskType: String,

    val workItemId: Int,
    val formId: Int,
    val formDescription: String,
    val blockId: Int,
    val blockDescription: String,
    val optionId: Int,
    val optionDescription: String,
    val operationId: Int,
    val itineraryCode: String?,
    @Embedded val service: ServiceHierarchyEntity?,
    val planningId: Int,
    val userId: Int,
    val deviceId: String,
    val comments: String?,
    val licensePlate: String?,
    @Embedded val location: GeoCodingEntity?,
    @Embedded val coordinates: CoordinatesEntity,
    val accuracy: Int,
    val timestamp: String,
    @Embedded val closeTicket: TicketIdEntity?,
    val logicalElementId: String?
)
