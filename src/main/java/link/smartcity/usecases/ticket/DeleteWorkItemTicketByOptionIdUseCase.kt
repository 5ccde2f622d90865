/*
 * Deletes a work item's tickets for one option within one block through the repository.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.repository.TicketRepository

class DeleteWorkItemTicketByOptionIdUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    suspend operator fun invoke(workItemId: Int, blockId: Int, optionId: Int) {
        // All three ids are Int, so naming them keeps each value in its own slot.
        ticketRepository.deleteWorkItemsTicketsByOptionId(workItemId = workItemId, blockId = blockId,
            optionId = optionId)
    }
}
