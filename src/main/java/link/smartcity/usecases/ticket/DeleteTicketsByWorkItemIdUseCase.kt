/*
 * Deletes the tickets tied to one work item by passing its id unchanged to the repository.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.repository.TicketRepository

class DeleteTicketsByWorkItemIdUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    suspend operator fun invoke(workItemId: Int) {
        ticketRepository.deleteWorkItemTickets(workItemId)
    }
}
