/*
 * Pairs a ticket id string with a date string as a value.
 */
package link.smartcity.model.task_ticket

data class TicketId(
    val id: String,
    val date: String
) {

}
