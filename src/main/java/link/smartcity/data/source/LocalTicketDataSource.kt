/*
 * Declares local persistence for tickets built from form options or received whole, keyed by work
 * item, block and option ids, by uuid or by logical element id. Tickets carry photos, comments and
 * a TicketStatus that can be updated. They can be listed in full or per work item or logical
 * element, and deleted by option, block, work item or all at once.
 */
package link.smartcity.data.source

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

interface LocalTicketDataSource {
    /**
     * Builds and stores a ticket from form input. Here geoCoding and location are both nullable,
     * while the task counterpart requires a location.
     */
    suspend fun saveTicket(selectedOption: SelectedOption, user: User, form: Form, workItem: WorkItem?, geoCoding: GeoCoding?, location: LinkLocation?, itineraryCode: String?, logicalElementId: String?, taskType: TaskType)
    /**
     * Overload that stores an already built Ticket instead of assembling one from form input.
     */
    suspend fun saveTicket(ticket: Ticket)
    suspend fun updateCommentsTicket(ticket: Ticket, comments: String)
    suspend fun getWorkItemTicketByOptionId(workItemId: Int, blockId: Int, optionId: Int): Ticket?
    suspend fun deleteWorkItemTicketByOptionId(workItemId: Int, blockId: Int, optionId: Int)
    suspend fun saveTicketPhoto(ticketUuid: String, path: String)
    /**
     * The return type is non-null, so the signature offers no empty result for a missing block and
     * option pair.
     */
    suspend fun getBlockOperation(blockId: Int, optionId: Int): BlockOperation
    suspend fun getTickets(): List<Ticket>
    suspend fun getTicketsByLogicalElementId(logicalElementId: String): List<Ticket>
    suspend fun getTicketByUuid(ticketUuid: String): Ticket
    suspend fun deleteAllTickets()
    suspend fun getTicketsByWorkItemId(workItemId: Int): List<Ticket>
    suspend fun deleteTicketsByWorkItemId(workItemId: Int)
    suspend fun deleteWorkItemsTicketsByBlockId(workItemId: Int, blockId: Int)
    /**
     * Changes only the status passed in; comments are updated separately through
     * updateCommentsTicket.
     */
    suspend fun updateTicketStatus(ticket: Ticket, status: TicketStatus)
}
