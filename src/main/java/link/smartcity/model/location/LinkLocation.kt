/*
 * Location fix whose latitude and longitude stay reassignable after construction.
 */
package link.smartcity.model.location

data class LinkLocation(
    var latitude: Double,
    var longitude: Double,
    val altitude: Double,
    val accuracy: Int,
    val timestamp: String
)
