/*
 * Holds the Room row for one ticket in the "Ticket" table, keyed by ticketUuid. GeoCodingEntity
 * and CoordinatesEntity are flattened into this table's own columns through @Embedded, with the
 * coordinates columns carrying the "Swapped_" prefix. Status is stored as text through
 * TicketStatusConverter.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity
import link.smartcity.linkmobile.framework.db.model.location.GeoCodingEntity
import link.smartcity.model.task_ticket.TicketStatus

/**
 * photos defaults to an empty list when left out, but null can still be passed explicitly. Any
 * stored status text the converter does not recognise is read back as OPEN.
 */
@Entity(tableName = "Ticket")
data class TicketEntity(
    @PrimaryKey
    val ticketUuid: String,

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
    val service: ServiceHierarchyEntity?,
    val planningId: Int,
    val userId: Int,
    val userName: String,
    val deviceId: String,
    val comments: String?,
    val licensePlate: String?,
    @Embedded val location: GeoCodingEntity?,
    @Embedded(prefix = "Swapped_") val coordinates: CoordinatesEntity,
    val accuracy: Int,
    val timestamp: String,
    @TypeConverters(TicketStatusConverter::class)
    val status: TicketStatus,
    @ColumnInfo(name = "photos")
    val photos: List<String>? = listOf(),
    val closingOperationDescription: String?,
    val logicalElementId: String?
)
