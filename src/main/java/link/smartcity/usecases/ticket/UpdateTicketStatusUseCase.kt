/*
 * Sets a ticket's status by passing the ticket and its new status to the repository.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.repository.TicketRepository

class UpdateTicketStatusUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
){
    /**
     * The whole Ticket object is passed, not just its id.
     */
    suspend operator fun invoke(ticket: Ticket, status: TicketStatus) {
        ticketRepository.updateTicketStatus(ticket, status)
    }
}
