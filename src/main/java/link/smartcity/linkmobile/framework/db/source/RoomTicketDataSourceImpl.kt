package link.smartcity.linkmobile.framework.db.source

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import link.smartcity.data.source.LocalTicketDataSource
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase
import link.smartcity.linkmobile.framework.mapper.toDomain
import link.smartcity.linkmobile.framework.mapper.toRoom
import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.ServiceHierarchy
import link.smartcity.model.task_ticket.TaskExtraInfo
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketPhoto
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.model.user.User
import link.smartcity.model.worksheet.WorkItem

class RoomTicketDataSourceImpl(db: LinkMobileDatabase) : LocalTicketDataSource {

    private val ticketDao = db.ticketDao()

    override suspend fun getTickets() = withContext(Dispatchers.IO) {
        ticketDao.getTickets().map { it.toDomain() }
    }

    override suspend fun deleteAllTickets() = withContext(Dispatchers.IO) {
        ticketDao.deleteAllTickets()
    }

    /**
     * The status is set on the caller's Ticket before mapping, so the passed object also carries
     * the new state after the call returns.
     */
    override suspend fun updateTicketStatus(ticket: Ticket, status: TicketStatus) = withContext(Dispatchers.IO) {
        ticket.state = status
        ticketDao.updateTicket(ticket.toRoom())
    }

    override suspend fun getTicketsByLogicalElementId(logicalElementId: String) = withContext(Dispatchers.IO) {
        ticketDao.getTicketsByLogicalElementId(logicalElementId).map { it.toDomain() }
    }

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
    ) =
        withContext(Dispatchers.IO) {
            // Arguments are positional. With no work item, the work item id is 0 and the service
            // hierarchy is null. Coordinates fall back from the device location to the geocoded
            // point and then to (0.0, 0.0, null) when both are null. The timestamp falls back to
            // the current time as an ISO string.
            val ticket = Ticket(
                selectedOption.uuid,
                taskType.value,
                workItem?.id ?: 0,
                form.formId,
                form.formDescription,
                selectedOption.block.id,
                selectedOption.block.description,
                selectedOption.option.id,
                selectedOption.option.description,
                getBlockOperation(selectedOption.block.id, selectedOption.option.id).id,
                itineraryCode,
                workItem?.let {
                    ServiceHierarchy(
                        "control",
                        it.hierarchy.contractId,
                        it.hierarchy.serviceCode,
                        it.hierarchy.groupCode,
                        it.hierarchy.typeCode,
                        it.hierarchy.controlCode,
                    )
                },
                0,
                user.userId,
                "",
                "deviceTest",
                geoCoding,
                // Without a device location the ticket takes the geocoded point, with no accuracy.
                location?.let { Coordinates(it.latitude, it.longitude, it.altitude) }
                    ?: geoCoding?.coordinates ?: Coordinates(0.0, 0.0, null),
                location?.accuracy ?: 0,
                selectedOption.timestamp ?: Date().toISOStringDate(),
                if (selectedOption.comments?.trim().isNullOrEmpty()) {
                    null
                } else {
                    // Non-blank comments are stored as given, without trimming. A whitespace-only
                    // value such as "  " trims to empty and is stored as null by the branch above.
                    selectedOption.comments
                },
                workItem?.treatmentInfo?.licensePlate?.trim(),
                emptyList(),
                TicketStatus.OPEN.value,
                null,
                TaskExtraInfo(logicalElementId),
            )
            // The block operation lookup above runs before this insert. If it fails, no ticket row
            // is written.
            ticketDao.insertTicket(ticket.toRoom())
        }

    /**
     * The DAO must return a row for the block and option pair. The !! turns a missing row into an
     * exception instead of a null result.
     */
    override suspend fun getBlockOperation(blockId: Int, optionId: Int) = withContext(Dispatchers.IO) {
        ticketDao.getBlockOperation(blockId, optionId)!!.toDomain()
    }

    /**
     * Each photo gets a fresh random UUID as its own id and is linked to its ticket only through
     * ticketUuid in the Room mapping.
     */
    override suspend fun saveTicketPhoto(ticketUuid: String, path: String) = withContext(Dispatchers.IO) {
        ticketDao.insertTicketPhoto(
            TicketPhoto(UUID.randomUUID().toString(), path)
                .toRoom(ticketUuid)
        )
    }

    override suspend fun getTicketsByWorkItemId(workItemId: Int) = withContext(Dispatchers.IO) {
        ticketDao.getTicketsByWorkItemId(workItemId).map { it.toDomain() }
    }

    /**
     * The DAO result is mapped without a null check, so a ticket with this uuid is expected to
     * exist.
     */
    override suspend fun getTicketByUuid(ticketUuid: String) = withContext(Dispatchers.IO) {
        ticketDao.getTicketByUuid(ticketUuid).toDomain()
    }

    /**
     * Unlike the form-based save, comments here are always trimmed, and an empty result is stored
     * as an empty string rather than null.
     */
    override suspend fun updateCommentsTicket(ticket: Ticket, comments: String) = withContext(Dispatchers.IO) {
        ticket.comments = comments.trim()
        ticketDao.updateTicket(ticket.toRoom())
    }

    /**
     * Inserts an already-built ticket unchanged, applying none of the defaults used by the
     * form-based overload.
     */
    override suspend fun saveTicket(ticket: Ticket) = withContext(Dispatchers.IO) {
        ticketDao.insertTicket(ticket.toRoom())
    }

    override suspend fun getWorkItemTicketByOptionId(workItemId: Int, blockId: Int, optionId: Int) =
        withContext(Dispatchers.IO) {
            val ticketWorkTable = ticketDao.getWorkItemTicketByOptionId(workItemId, blockId, optionId)
            // Returns null when no ticket matches the work item, block and option. This differs
            // from getTicketByUuid, which assumes a match exists.
            ticketWorkTable?.toDomain()
        }

    override suspend fun deleteWorkItemTicketByOptionId(workItemId: Int, blockId: Int, optionId: Int) =
        withContext(Dispatchers.IO) {
            ticketDao.deleteWorkItemTicketByOptionId(workItemId, blockId, optionId)
        }

    /**
     * Removes every ticket of the work item under the given block, whatever its option.
     */
    override suspend fun deleteWorkItemsTicketsByBlockId(workItemId: Int, blockId: Int) =
        withContext(Dispatchers.IO) {
            ticketDao.deleteWorkItemsTicketsByBlockId(workItemId, blockId)
        }

    /**
     * Removes all tickets tied to the work item, across all blocks and options.
     */
    override suspend fun deleteTicketsByWorkItemId(workItemId: Int) = withContext(Dispatchers.IO) {
        ticketDao.deleteTicketsByWorkItemId(workItemId)
    }
}
