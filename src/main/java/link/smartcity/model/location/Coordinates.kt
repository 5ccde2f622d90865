/*
 * Immutable latitude/longitude pair with optional altitude, which prints as null when absent.
 */
package link.smartcity.model.location

data class Coordinates(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?
) {

    override fun toString(): String {
        return "Coordinates(latitude=$latitude, longitude=$longitude, altitude=$altitude)"
    }

    /**
     * Empty companion lets extension functions attach as Coordinates members.
     */
    companion object

}
