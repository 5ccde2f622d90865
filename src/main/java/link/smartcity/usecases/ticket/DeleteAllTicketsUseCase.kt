/*
 * Forwards a request to delete every ticket to the repository, adding no checks of its own.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.repository.TicketRepository

class DeleteAllTicketsUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    suspend operator fun invoke() {
        ticketRepository.deleteAllTickets()
    }
}
