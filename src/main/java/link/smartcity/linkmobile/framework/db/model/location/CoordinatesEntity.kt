/*
 * Holds a position as latitude and longitude, with altitude optional and nullable.
 */
package link.smartcity.linkmobile.framework.db.model.location

data class CoordinatesEntity(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
)
