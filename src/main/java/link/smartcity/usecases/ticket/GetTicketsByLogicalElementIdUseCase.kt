/*
 * Returns the tickets linked to one logical element id, which is a String here, unlike the Int ids
 * of the other ticket lookups.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.model.task_ticket.Ticket
import link.smartcity.repository.TicketRepository

class GetTicketsByLogicalElementIdUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    suspend operator fun invoke(logicalElementId: String): List<Ticket> {
        return ticketRepository.getTicketsByLogicalElementId(logicalElementId = logicalElementId)
    }
}
