/*
 * Lists the tickets of one work item by forwarding its id to the repository's work-item query.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.model.task_ticket.Ticket
import link.smartcity.repository.TicketRepository

class GetTicketsByWorkItemIdUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    /**
     * The repository's list is returned as is.
     */
    suspend operator fun invoke(workItemId: Int): List<Ticket> {
        return ticketRepository.getWorkItemTickets(workItemId = workItemId)
    }
}
