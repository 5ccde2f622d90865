package link.smartcity.data.source

import link.smartcity.model.location.GeoCoding
import link.smartcity.model.task_ticket.Task
import link.smartcity.model.task_ticket.TaskPhoto
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketPhoto

interface RemoteTaskTicketDataSource {
    suspend fun tasks(organizationId: Int, tasks: List<Task>, requestId: String?)
    suspend fun taskPhotos(organizationId: Int, timestamp: String, taskUuid: String, photos: List<TaskPhoto>)
    /**
     * Bounding box order is minLng, minLat, maxLng, maxLat: longitude before latitude, the reverse
     * of geoCoding's arguments.
     */
    suspend fun ticketsByLocation(organizationId: Int, since: String, until: String, minLng: Double, minLat: Double, maxLng: Double, maxLat: Double): MutableList<Ticket>
    suspend fun tickets(organizationId: Int, tickets: List<Ticket>, requestId: String?)
    suspend fun ticketPhotos(organizationId: Int, timestamp: String, ticketUuid: String, photos: List<TicketPhoto>)
    suspend fun geoCoding(organizationId: Int, latitude: Double, longitude: Double): GeoCoding
}
