/*
 * Work item states, each carrying the status string stored in WorkItem.
 */
package link.smartcity.model.worksheet

enum class WorkItemStatus(val value: String) {
    PENDING("pending"),
    IN_PROGRESS("inProgress"),
    NOT_ENOUGH_TIME("notEnoughTime"),
    NOT_FOUND("notFound"),
    CLOSED("closed"),

}
