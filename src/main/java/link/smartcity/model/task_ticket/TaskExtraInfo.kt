/*
 * Data class wrapping one optional logical element id, which may be null.
 */
package link.smartcity.model.task_ticket

data class TaskExtraInfo
    (
    val logicalElementId: String?
)
