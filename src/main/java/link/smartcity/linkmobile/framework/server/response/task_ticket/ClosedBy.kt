/*
 * Links the id of the task that closed a ticket to that task's details; both parts are required.
 */
package link.smartcity.linkmobile.framework.server.response.task_ticket

data class ClosedBy(
    val taskId: TaskTicketId,
    val taskInfo: TaskInfo
)
