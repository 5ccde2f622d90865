/*
 * Ticket screen states: an error, loading, a loaded ticket list whose creation flag defaults to
 * false, or a clicked ticket's uuid.
 */
package link.smartcity.linkmobile.presentation.main.ticket

import link.smartcity.model.task_ticket.Ticket

sealed class TicketState {
    object OnError: TicketState()
    object Loading: TicketState()
    data class Content(val tickets: List<Ticket>, val ticketCreationAvailable: Boolean = false): TicketState()
    data class TicketClicked(val ticketUuid: String): TicketState()
}
