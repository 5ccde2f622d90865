/*
 * Deletes the tickets of one block within a work item through a single repository call.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.repository.TicketRepository

class DeleteWorkItemOperationsByBlockIdUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    suspend operator fun invoke(workItemId: Int, blockId: Int) {
        // Named arguments keep the two Int ids from being swapped.
        ticketRepository.deleteWorkItemsTicketsByBlockId(workItemId = workItemId, blockId = blockId)
    }
}
