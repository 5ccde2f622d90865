/*
 * Sends a batch of tickets for one organisation to the repository's remote save, along with an
 * optional request id.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.model.task_ticket.Ticket
import link.smartcity.repository.TicketRepository

class SaveTicketsRemoteUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
){
    /**
     * A null requestId is forwarded as null.
     */
    suspend operator fun invoke(organizationId: Int, tickets: List<Ticket>, requestId: String?){
        ticketRepository.saveTicketsRemote(organizationId = organizationId, tickets = tickets, requestId = requestId)
    }
}
