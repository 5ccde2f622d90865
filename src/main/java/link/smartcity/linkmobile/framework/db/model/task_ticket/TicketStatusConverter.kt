/*
 * Converts TicketStatus to and from the text that Room stores.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket

import androidx.room.TypeConverter
import link.smartcity.model.task_ticket.TicketStatus

class TicketStatusConverter {

    /**
     * Writes the enum's value property as the column text.
     */
    @TypeConverter
    fun fromTicketStatus(status: TicketStatus): String {
        return status.value
    }

    /**
     * Matching is exact and case-sensitive, so "Closed" or any unknown text falls to the else
     * branch and becomes OPEN.
     */
    @TypeConverter
    fun toTicketStatus(status: String): TicketStatus {
        return when (status) {
            "open" -> TicketStatus.OPEN
            "closed" -> TicketStatus.CLOSED
            "reviewed" -> TicketStatus.REVIEWED
            else -> TicketStatus.OPEN
        }
    }
}
