/*
 * Fetches an organisation's tickets for a time window and a longitude/latitude box, forwarding
 * every bound unchanged to the repository.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.model.task_ticket.Ticket
import link.smartcity.repository.TicketRepository

class GetTicketsByLocationUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    /**
     * Named arguments keep the two String time bounds and the four Double box values in their
     * right slots.
     */
    suspend operator fun invoke(organizationId: Int, since: String, until: String, minLng: Double, minLat: Double, maxLng: Double, maxLat: Double): List<Ticket> {
        return ticketRepository.getTicketsByLocation(organizationId = organizationId, since = since,
            until = until, minLng = minLng, minLat = minLat, maxLng = maxLng, maxLat = maxLat)
    }
}
