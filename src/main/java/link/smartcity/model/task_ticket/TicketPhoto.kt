/*
 * Associates a photo uuid with its path; equality compares both.
 */
package link.smartcity.model.task_ticket

data class TicketPhoto(
    val uuid: String,
    val path: String
) {
}
