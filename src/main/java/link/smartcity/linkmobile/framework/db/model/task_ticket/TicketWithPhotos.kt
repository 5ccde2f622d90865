/*
 * Room loads a ticket row together with every photo row whose ticket_id matches that ticket's id.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket

import androidx.room.Embedded
import androidx.room.Relation

data class TicketWithPhotos(

    @Embedded
    val ticketEntity: TicketEntity,

    @Relation(parentColumn = "id", entityColumn = "ticket_id")
    val photos: List<TicketPhotoEntity>
)
