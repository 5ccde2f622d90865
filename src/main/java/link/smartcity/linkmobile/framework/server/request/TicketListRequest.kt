/*
 * Body of TaskTicketApi.tickets, carrying the tickets in its tasks list and a nullable requestId.
 */
package link.smartcity.linkmobile.framework.server.request

import link.smartcity.model.task_ticket.Ticket

data class TicketListRequest(
    val tasks: List<Ticket>,
    val requestId: String?
)
