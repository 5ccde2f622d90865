/*
 * Turns ticket operations into calls on a local ticket store and a remote ticket service. Most
 * reads, writes and deletes go straight to the local source. Server uploads go through
 * saveTicketsRemote, which sends a batch of tickets first and then their photos. saveTicket writes
 * the ticket and then its photo records, so the photo rows come after the ticket row they refer
 * to.
 */
package link.smartcity.data.repository

import javax.inject.Inject

import link.smartcity.data.source.LocalTicketDataSource
import link.smartcity.data.source.RemoteTaskTicketDataSource
import link.smartcity.model.form.BlockOperation
import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.form.SelectedOptionPhoto
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketPhoto
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.model.user.User
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.TicketRepository

class TicketRepositoryImpl @Inject constructor(
    private val localTicketDataSource: LocalTicketDataSource,
    private val remoteTaskTicketDataSource: RemoteTaskTicketDataSource,
) : TicketRepository {
    override suspend fun getBlockOperation(
        blockId: Int,
        optionId: Int,
    ): BlockOperation = localTicketDataSource.getBlockOperation(blockId, optionId)

    /**
     * The photos are keyed by selectedOption.uuid rather than by an id returned from the save, so
     * the ticket save has to accept that same uuid. If the ticket save throws, no photo is stored.
     */
    override suspend fun saveTicket(
        selectedOption: SelectedOption,
        user: User,
        form: Form,
        workItem: WorkItem?,
        geoCoding: GeoCoding?,
        location: LinkLocation?,
        itineraryCode: String?,
        logicalElementId: String?,
        taskType: TaskType,
    ) {
        localTicketDataSource.saveTicket(
            selectedOption = selectedOption,
            user = user,
            form = form,
            workItem = workItem,
            geoCoding = geoCoding,
            location = location,
            itineraryCode = itineraryCode,
            logicalElementId = logicalElementId,
            taskType = taskType,
        )

        selectedOption.photos.forEach { photo: SelectedOptionPhoto ->
            // Store each photo linked to the saved ticket
            localTicketDataSource.saveTicketPhoto(
                ticketUuid = selectedOption.uuid,
                path = photo.path,
            )
        }
    }

    override suspend fun updateTicketStatus(
        ticket: Ticket,
        status: TicketStatus
    ) = localTicketDataSource.updateTicketStatus(ticket, status)

    /**
     * A failure in the bulk tickets call propagates before any photo upload. A failure in one
     * ticket's photo call stops the photo uploads for the tickets after it.
     */
    override suspend fun saveTicketsRemote(
        organizationId: Int,
        tickets: List<Ticket>,
        requestId: String?,
    ) {
        // An empty list makes no network call at all, so the server never receives an empty batch.
        if (tickets.isEmpty()) return
        // 1. Send tickets to the server
        remoteTaskTicketDataSource.tickets(organizationId = organizationId, tickets = tickets, requestId = requestId)
        // 2. Send ticket's photos to the server
        tickets.forEach { ticket: Ticket ->
            if (!ticket.photos.isNullOrEmpty()) {
                // Each stored photo value is paired with its ticket's uuid. The safe call on the
                // next line repeats the null check because the compiler cannot smart-cast the
                // property here.
                val photos = mutableListOf<TicketPhoto>()
                ticket.photos?.forEach { photoPath ->
                    photos.add(TicketPhoto(ticket.uuid, photoPath))
                }
                // Each upload carries the ticket's own timestamp and uuid, so photos for different
                // tickets are never mixed in one request.
                remoteTaskTicketDataSource.ticketPhotos(
                    organizationId = organizationId,
                    timestamp = ticket.timestamp,
                    ticketUuid = ticket.uuid,
                    photos = photos,
                )
            }
        }
    }

    override suspend fun deleteWorkItemTickets(workItemId: Int) =
        localTicketDataSource.deleteTicketsByWorkItemId(workItemId)

    override suspend fun deleteWorkItemsTicketsByBlockId(
        workItemId: Int,
        blockId: Int
    ) = localTicketDataSource.deleteWorkItemsTicketsByBlockId(workItemId, blockId)

    override suspend fun deleteWorkItemsTicketsByOptionId(
        workItemId: Int,
        blockId: Int,
        optionId: Int
    ) = localTicketDataSource.deleteWorkItemTicketByOptionId(workItemId, blockId, optionId)

    override suspend fun getWorkItemTickets(workItemId: Int) =
        localTicketDataSource.getTicketsByWorkItemId(workItemId)

    override suspend fun getWorkItemTicketByOptionId(
        workItemId: Int,
        blockId: Int,
        optionId: Int,
    ) = localTicketDataSource.getWorkItemTicketByOptionId(workItemId, blockId, optionId)

    override suspend fun getTicketByUuid(ticketUuid: String) = localTicketDataSource.getTicketByUuid(ticketUuid)

    /**
     * Unlike the other reads, this query goes to the server. The bounding box is passed by
     * position in the order minLng, minLat, maxLng, maxLat, so swapping the arguments silently
     * changes the area.
     */
    override suspend fun getTicketsByLocation(
        organizationId: Int,
        since: String,
        until: String,
        minLng: Double,
        minLat: Double,
        maxLng: Double,
        maxLat: Double
    ) = remoteTaskTicketDataSource.ticketsByLocation(organizationId, since, until, minLng, minLat, maxLng, maxLat)

    override suspend fun deleteAllTickets() = localTicketDataSource.deleteAllTickets()

    override suspend fun getTickets() = localTicketDataSource.getTickets()

    /**
     * Tickets are saved one at a time in list order. An empty list does nothing, and an exception
     * stops the loop, leaving earlier tickets already stored.
     */
    override suspend fun saveTickets(tickets: List<Ticket>) {
        tickets.forEach { ticket ->
            localTicketDataSource.saveTicket(ticket)
        }
    }

    override suspend fun getTicketsByLogicalElementId(logicalElementId: String) = localTicketDataSource.getTicketsByLogicalElementId(logicalElementId)
}
