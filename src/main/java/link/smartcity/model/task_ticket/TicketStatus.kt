/*
 * Ticket states, each carrying the lowercase string validTicket stores as status.
 */
package link.smartcity.model.task_ticket

enum class TicketStatus(val value: String) {
    OPEN("open"),
    CLOSED("closed"),
    REVIEWED("reviewed")
}
