/*
 * Fetches the single ticket for one option of a block within a work item, the read counterpart of
 * the option-id delete.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.model.task_ticket.Ticket
import link.smartcity.repository.TicketRepository

class GetWorkItemTicketByOptionIdUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    /**
     * The result is nullable, so callers must handle there being no ticket.
     */
    suspend operator fun invoke(workItemId: Int, blockId: Int, optionId: Int): Ticket? {
        return ticketRepository.getWorkItemTicketByOptionId(workItemId = workItemId, blockId = blockId,
            optionId = optionId)
    }
}
