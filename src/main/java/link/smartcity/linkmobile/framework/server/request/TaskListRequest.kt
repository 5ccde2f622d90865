/*
 * Body of TaskTicketApi.tasks, carrying the task batch and a requestId that may be null.
 */
package link.smartcity.linkmobile.framework.server.request

import link.smartcity.model.task_ticket.Task

data class TaskListRequest(
    val tasks: List<Task>,
    val requestId: String?
)
