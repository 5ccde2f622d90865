/*
 * Combines a ticket's id, status string, task details and required extra info with a closing
 * record, which is null when no closing task is attached.
 */
package link.smartcity.linkmobile.framework.server.response.task_ticket

import link.smartcity.model.task_ticket.TaskExtraInfo

data class TicketResponse(
    val ticketId: TaskTicketId,
    val status: String,
    val taskInfo: TaskInfo,
    val closedBy: ClosedBy?,
    val taskExtraInfo: TaskExtraInfo
)
