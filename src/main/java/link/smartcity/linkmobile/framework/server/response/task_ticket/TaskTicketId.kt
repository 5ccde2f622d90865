/*
 * Identifies a task ticket by a string id paired with a date string.
 */
package link.smartcity.linkmobile.framework.server.response.task_ticket

data class TaskTicketId(
    val id: String,
    val date: String
)
