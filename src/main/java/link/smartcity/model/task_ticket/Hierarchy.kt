/*
 * Holds the codes and descriptions of one contract's service hierarchy, and turns the control unit
 * code into a ControlUnit value.
 */
package link.smartcity.model.task_ticket

import link.smartcity.model.worksheet.ControlUnit

data class Hierarchy(
    val contractId: String,
    val serviceCode: String,
    val groupCode: String,
    val typeCode: String,
    val controlCode: String,
    val controlDescription: String,
    val typeDescription: String,
    val controlUnitCode: String,
    val unitCode: String,
    val allowedResourceNfcReading: Boolean
) {
    /**
     * Recomputed on every read; matching is exact and case-sensitive, so "cz" or "l" falls through
     * to ControlUnit.UNKNOWN.
     */
    val controlUnitType: ControlUnit get() {
        return when (controlUnitCode) {
            "L" -> ControlUnit.LOCATION
            "N" -> ControlUnit.NEIGHBORHOOD
            "T" -> ControlUnit.TREATMENT
            "CZ" -> ControlUnit.CUSTOM_ZONE
            "D" -> ControlUnit.DISTRICT
            "E" -> ControlUnit.ELEMENT
            "F" -> ControlUnit.FACILITY
            else -> ControlUnit.UNKNOWN
        }
    }

    /**
     * An empty companion lets extension functions be declared on Hierarchy.Companion.
     */
    companion object;
}
