/*
 * Looks up one ticket by its UUID string and returns the repository's answer as is.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.model.task_ticket.Ticket
import link.smartcity.repository.TicketRepository

class GetTicketByUuidUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    /**
     * A null from the repository is passed on unchanged, so callers must handle it.
     */
    suspend operator fun invoke(ticketUuid: String): Ticket? {
        return ticketRepository.getTicketByUuid(ticketUuid = ticketUuid)
    }
}
