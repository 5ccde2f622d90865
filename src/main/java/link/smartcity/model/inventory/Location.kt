/*
 * Describes an inventory location by its address, city, district and neighborhood, its coordinates
 * and its nullable list of logical elements; only reviewed and incidences can change, starting at
 * false and 0.
 */
package link.smartcity.model.inventory

import link.smartcity.model.location.Coordinates

data class Location(
    val address: String,
    val cityCode: String,
    val cityName: String,
    val code: String,
    val coordinates: Coordinates,
    val districtCode: String?,
    val districtName: String?,
    val furnitureTypeCode: String,
    val furnitureTypeGroup: String,
    val id: String,
    val logicalElements: List<LogicalElement>?,
    val neighborhoodCode: String?,
    val neighborhoodName: String?,
    var reviewed: Boolean = false,
    var incidences: Int = 0
) {
    /**
     * Compile-time constants, read as Location.FURNITURE_TYPE_BIN without an instance.
     */
    companion object {
        const val FURNITURE_TYPE_BIN = "bin"
        const val FURNITURE_TYPE_DUMPSTER = "container"
    }
}
