/*
 * Data class pairing a uuid with a path; neither field may be null.
 */
package link.smartcity.model.task_ticket

data class TaskPhoto(
    val uuid :String,
    val path : String
)
