/*
 * Saves a list of tickets through the repository in one call. Unlike the remote variant, it takes
 * no organisation or request id.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.model.task_ticket.Ticket
import link.smartcity.repository.TicketRepository

class SaveTicketsUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
){
    suspend operator fun invoke(tickets: List<Ticket>){
        ticketRepository.saveTickets(tickets)
    }
}
