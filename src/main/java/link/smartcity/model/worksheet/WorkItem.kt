/*
 * Models one worksheet work item whose raw status string drives its lifecycle: state maps that
 * string to WorkItemStatus and writes back into it, and isFinished is derived from that mapping.
 */
package link.smartcity.model.worksheet

import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.model.form.Form
import link.smartcity.model.inventory.Location
import link.smartcity.model.task_ticket.Hierarchy

data class WorkItem(
    val id: Int,
    val worksheetId: Int?,
    val formInfo: Form,
    val hierarchy: Hierarchy,
    val unitInfo: UnitInfo,
    var qrInfo: QrInfo?,
    var treatmentInfo: TreatmentInfo?,
    var nfcInfo: NFCInfo?,
    var color: Int?,
    var startDate: String?,
    var endDate: String?,
    var status: String,
    var executionEvents: List<ExecutionEvent>?,
    var locations: List<Location>?,
) {
    var state : WorkItemStatus = WorkItemStatus.PENDING
        get() = when(status){
            CLOSED -> WorkItemStatus.CLOSED
            IN_PROGRESS -> WorkItemStatus.IN_PROGRESS
            NOT_ENOUGH_TIME -> WorkItemStatus.NOT_ENOUGH_TIME
            PENDING -> WorkItemStatus.PENDING
            NOT_FOUND -> WorkItemStatus.NOT_FOUND
            else -> WorkItemStatus.PENDING
        }
        set(value) {
            field = value
            // Keeps status in step, e.g. assigning CLOSED stores "closed".
            status = value.value
        }

    /**
     * Evaluated once at construction, so later status changes leave it unchanged.
     */
    val isFinished: Boolean = (state == WorkItemStatus.CLOSED) || (state == WorkItemStatus.NOT_FOUND) || (state == WorkItemStatus.NOT_ENOUGH_TIME)

    /**
     * Strings matched by the state getter; they equal the WorkItemStatus values.
     */
    companion object {
        const val PENDING = "pending"
        const val IN_PROGRESS = "inProgress"
        const val NOT_ENOUGH_TIME = "notEnoughTime"
        const val NOT_FOUND = "notFound"
        const val CLOSED = "closed"
    }
}
