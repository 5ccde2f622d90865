/*
 * Holds one location fix; deviceType is declared in the body, so equals, hashCode, toString and
 * copy ignore it.
 */
package link.smartcity.model.fleet_positioning

data class FleetPosition (
    val recordId: String,
    val positionedItemId: String,
    val latitude : Double,
    val longitude : Double,
    val altitude : Double,
    val accuracy : Int,
    val timestamp : String
){
    var deviceType = "smartphone"
}
