/*
 * Factory helpers that build WorkItem and UnitInfo instances with ready default values, chaining
 * validForm, validHierarchy and validUnitInfo so callers override only the fields they care about.
 */
package link.smartcity.model.worksheet

import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.model.form.Form
import link.smartcity.model.form.validForm
import link.smartcity.model.inventory.Location
import link.smartcity.model.location.Coordinates
import link.smartcity.model.task_ticket.Hierarchy
import link.smartcity.model.task_ticket.validHierarchy

/**
 * Defaults give id 1, worksheet 1 and status "inProgress", so state reads IN_PROGRESS and
 * isFinished is false; endDate defaults to an empty string, not null, and arguments pass
 * positionally in constructor order.
 */
fun WorkItem.Companion.validWorkItem(
    id: Int = 1,
    worksheetId: Int? = 1,
    formInfo: Form = Form.validForm(),
    hierarchy: Hierarchy = Hierarchy.validHierarchy(),
    unitInfo: UnitInfo = UnitInfo.validUnitInfo(),
    qrInfo: QrInfo? = null,
    treatmentInfo: TreatmentInfo? = null,
    nfcInfo: NFCInfo? = null,
    color: Int? = null,
    startDate: String? = null,
    endDate: String? = "",
    status: String = "inProgress",
    executionEvents: List<ExecutionEvent>? = emptyList(),
    locations: List<Location> = emptyList(),
): WorkItem =
    WorkItem(
        id,
        worksheetId,
        formInfo,
        hierarchy,
        unitInfo,
        qrInfo,
        treatmentInfo,
        nfcInfo,
        color,
        startDate,
        endDate,
        status,
        executionEvents,
        locations,
    )

/**
 * Only unitDescription has non-empty text; humanResourceQuantity and coordinates default to null,
 * the other strings to empty.
 */
fun UnitInfo.Companion.validUnitInfo(
    unitDescription: String = "Dreta de L'Eixample",
    humanResourceQuantity: String? = null,
    materialResourceTypeDescription: String = "",
    updateDate: String = "",
    comments: String = "",
    coordinates: Coordinates? = null,
    unitExtraInfo: String = "",
): UnitInfo =
    UnitInfo(
        unitDescription,
        humanResourceQuantity,
        materialResourceTypeDescription,
        updateDate,
        comments,
        coordinates,
        unitExtraInfo,
    )
