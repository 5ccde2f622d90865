/*
 * Holds one task ticket: the form, block and option it was filed against, who filed it from which
 * device, where, and a mutable status string. The state property gives that string as a
 * TicketStatus, and the companion supplies the ticket-type and status strings.
 */
package link.smartcity.model.task_ticket

import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.GeoCoding

/**
 * Constructor defaults: ticketType is CLOSING_TICKET, photos is an empty list though it may also
 * be null, and userName is empty.
 */
data class Ticket(
    val uuid: String,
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
    val service: ServiceHierarchy?,
    val planningId: Int,
    val userId: Int,
    val userName: String = "",
    val deviceId: String,
    val location: GeoCoding?,
    val coordinates: Coordinates,
    val accuracy: Int,
    val timestamp: String,
    var comments: String?,
    var licensePlate: String?,
    var photos: List<String>? = emptyList(),
    var status: String,
    val closingOperationDescription: String?,
    val taskExtraInfo: TaskExtraInfo,
    var ticketType: String = Companion.CLOSING_TICKET
) {
    // Derived from the raw status string; setting it also updates the status string.
    var state: TicketStatus = TicketStatus.OPEN
        get() {
            // The getter reads only status, so any direct change to status shows here at once; any
            // unmatched string reads as OPEN.
            return when (status) {
                STATUS_OPEN -> TicketStatus.OPEN
                STATUS_CLOSED -> TicketStatus.CLOSED
                STATUS_REVIEWED -> TicketStatus.REVIEWED
                else -> TicketStatus.OPEN
            }
        }
        set(value) {
            field = value
            // The next read of state depends on this string matching one of the STATUS_ constants.
            status = value.value
        }


    companion object {
        const val CLOSING_TICKET = "CLOSING_TICKET"
        const val URGENT_TICKET = "URGENT_TICKET"
        const val ITINERARY = "itinerary"
        const val FACILITY = "facility"
        const val ELEMENT = "element"
        const val ZONE = "zone"
        const val GEO = "geo"
        /**
         * The state getter matches these exactly and case-sensitively, so "Open" would read as
         * OPEN only by default.
         */
        const val STATUS_OPEN = "open"
        const val STATUS_CLOSED = "closed"
        const val STATUS_REVIEWED = "reviewed"
    }
}
