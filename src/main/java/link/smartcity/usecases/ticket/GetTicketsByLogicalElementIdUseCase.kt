package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.model.task_ticket.Ticket
import link.smartcity.repository.TicketRepository

class GetTicketsByLogicalElementIdUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    /**
     * The parameter is named logicalElement but is passed on as the logical element id.
     */
    suspend operator fun invoke(logicalElement: String): List<Ticket> {
        return ticketRepository.getTicketsByLogicalElementId(logicalElementId = logicalElement)
    }
}
