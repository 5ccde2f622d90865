/*
 * Lists the ticket detail screen's states: loading, loaded content, error, or back navigation.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail

import link.smartcity.model.inventory.Location
import link.smartcity.model.inventory.LogicalElement
import link.smartcity.model.task_ticket.Ticket

sealed class TicketDetailState {

  object Loading : TicketDetailState()

  /**
   * Only the ticket is required; location and logical element may be null.
   */
  data class Content(
    val ticket: Ticket,
    val location: Location?,
    val logicalElement: LogicalElement?
  ) : TicketDetailState()

  object ShowError : TicketDetailState()

  object OnBackClicked : TicketDetailState()
}
