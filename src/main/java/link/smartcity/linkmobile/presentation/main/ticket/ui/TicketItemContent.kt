/*
 * Renders one lazy-list row by index, choosing an urgent or regular ticket card; clicking either
 * card reports that row's ticket.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import link.smartcity.model.task_ticket.Ticket

class TicketItemContent(
    private val items: List<Any?>,
    private val onTicketClicked: (Ticket) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every item must be a Ticket; any other value makes the cast throw.
        val ticket = items[index] as Ticket
        if (ticket.ticketType == "URGENT_TICKET") UrgentTicketCard(
            ticket = ticket,
            onTicketClicked = { onTicketClicked(ticket) }
        )
        else TicketCard(ticket = ticket, onTicketClicked = { onTicketClicked(ticket) })
    }
}
