/*
 * Declares storage of tickets. Tickets can be looked up and deleted per work item, block and
 * option, and built from a selected form option. They can also be queried by time window and
 * bounding box, by logical element, or all at once. Tickets can be saved in bulk, either with just
 * the list or with an organization and an optional request id. All tickets can be cleared, and a
 * ticket's status can be changed.
 */
package link.smartcity.repository

import link.smartcity.model.form.BlockOperation
import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.model.user.User
import link.smartcity.model.worksheet.WorkItem

interface TicketRepository {
    suspend fun getWorkItemTickets(workItemId: Int): List<Ticket>

    /**
     * The result is nullable because the three ids may match no ticket.
     */
    suspend fun getWorkItemTicketByOptionId(workItemId: Int, blockId: Int, optionId: Int): Ticket?

    suspend fun getTicketByUuid(ticketUuid: String): Ticket?

    suspend fun deleteWorkItemTickets(workItemId: Int)

    /**
     * The deletes narrow from all of a work item's tickets to one block, then to one option.
     */
    suspend fun deleteWorkItemsTicketsByBlockId(workItemId: Int, blockId: Int)

    suspend fun deleteWorkItemsTicketsByOptionId(workItemId: Int, blockId: Int, optionId: Int)

    /**
     * Unlike TaskRepository.saveTask, both geoCoding and location are nullable here, and there is
     * no ticket-to-close argument.
     */
    suspend fun saveTicket(
        selectedOption: SelectedOption,
        user: User,
        form: Form,
        workItem: WorkItem?,
        geoCoding: GeoCoding?,
        location: LinkLocation?,
        itineraryCode: String?,
        logicalElementId: String?,
        taskType: TaskType
    )

    /**
     * The box is given as minimum, then maximum, longitude and latitude; since and until are
     * strings whose format this signature does not fix.
     */
    suspend fun getTicketsByLocation(
        organizationId: Int,
        since: String,
        until: String,
        minLng: Double,
        minLat: Double,
        maxLng: Double,
        maxLat: Double
    ): List<Ticket>

    /**
     * Takes no filter at all, unlike getTicketsByLocation.
     */
    suspend fun getTickets(): List<Ticket>
    suspend fun deleteAllTickets()
    suspend fun getTicketsByLogicalElementId(logicalElementId: String): List<Ticket>
    /**
     * Takes only the list; saveTicketsRemote also takes an organization id and a nullable
     * requestId, in the same way as TaskRepository.saveTasks.
     */
    suspend fun saveTickets(tickets: List<Ticket>)
    suspend fun saveTicketsRemote(organizationId: Int, tickets: List<Ticket>, requestId: String?)
    /**
     * Has the same signature as TaskRepository.getBlockOperation.
     */
    suspend fun getBlockOperation(blockId: Int, optionId: Int): BlockOperation?
    suspend fun updateTicketStatus(ticket: Ticket, status: TicketStatus)
}
