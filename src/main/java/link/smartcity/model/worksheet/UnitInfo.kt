/*
 * Immutable unit details where resource quantity, coordinates and extra info may be null and the
 * other text fields are required.
 */
package link.smartcity.model.worksheet

import link.smartcity.model.location.Coordinates

data class UnitInfo(
    val unitDescription: String,
    val humanResourceQuantity: String?,
    val materialResourceTypeDescription: String,
    val updateDate: String,
    val comments: String,
    val coordinates: Coordinates?,
    val unitExtraInfo: String?
) {
    /**
     * An empty companion still lets extension functions be declared on UnitInfo.Companion.
     */
    companion object
}
