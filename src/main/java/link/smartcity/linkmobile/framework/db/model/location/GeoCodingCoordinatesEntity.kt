/*
 * Holds a geocoded position whose altitude may be null, with field names prefixed by geoCoding.
 */
package link.smartcity.linkmobile.framework.db.model.location

data class GeoCodingCoordinatesEntity(
    val geoCodingLatitude: Double,
    val geoCodingLongitude: Double,
    val geoCodingAltitude: Double?,
)
