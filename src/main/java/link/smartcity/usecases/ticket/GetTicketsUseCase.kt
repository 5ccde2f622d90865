/*
 * Returns the stored tickets from the repository in one call.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.model.task_ticket.Ticket
import link.smartcity.repository.TicketRepository

class GetTicketsUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
){
    /**
     * No organisation, work item or other filter is passed.
     */
    suspend operator fun invoke(): List<Ticket> {
        return ticketRepository.getTickets()
    }
}
