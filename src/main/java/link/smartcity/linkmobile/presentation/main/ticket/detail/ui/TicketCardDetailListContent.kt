/*
 * Adds the ticket detail card to a lazy list as exactly one item. The item body builds a
 * TicketCardDetailItemContent from the held ticket and optional element and invokes it to emit the
 * composable content.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail.ui

import androidx.compose.foundation.lazy.LazyListScope
import link.smartcity.model.inventory.LogicalElement
import link.smartcity.model.task_ticket.Ticket

class TicketCardDetailListContent(
    private val ticket: Ticket,
    private val logicalElement: LogicalElement?
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item {
                TicketCardDetailItemContent(
                    ticket = ticket,
                    logicalElement = logicalElement
                ).invoke()
            }
        }
    }

}
