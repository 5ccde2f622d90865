/*
 * Pairs a ticket's UUID with its date, with no Room annotations.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket

data class TicketIdEntity(
    val ticketUuid: String,
    val ticketDate: String
)
