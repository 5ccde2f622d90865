/*
 * Stores one photo path per row in TicketPhoto, linked to a Ticket row through photoTicketUuid.
 * Deleting a ticket also deletes its photo rows through the cascade.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite key lets one photoUuid appear under several tickets, but only once per ticket.
 */
@Entity(
    tableName = "TicketPhoto",
    foreignKeys = [
        ForeignKey(
            entity = TicketEntity::class,
            parentColumns = ["ticketUuid"],
            childColumns = ["photoTicketUuid"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index("photoTicketUuid")
    ],
    primaryKeys = ["photoUuid", "photoTicketUuid"]
)
data class TicketPhotoEntity(
    val photoUuid: String,
    val photoTicketUuid: String,
    val path: String
)
