/*
 * Closed set of singleton unit kinds, so a when over ControlUnit can be exhaustive without an else
 * branch.
 */
package link.smartcity.model.worksheet

sealed class ControlUnit() {
    object TREATMENT : ControlUnit()
    object CUSTOM_ZONE : ControlUnit()
    object DISTRICT : ControlUnit()
    object NEIGHBORHOOD : ControlUnit()
    object ELEMENT : ControlUnit()
    object FACILITY : ControlUnit()
    object LOCATION : ControlUnit()
    object UNKNOWN : ControlUnit()
}
