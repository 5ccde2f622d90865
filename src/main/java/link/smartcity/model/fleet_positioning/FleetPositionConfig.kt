/*
 * Default settings for fleet position updates; the two interval defaults hold the same value.
 */
package link.smartcity.model.fleet_positioning

object FleetPositionConfig{
    const val DEFAULT_INTERVAL = 60000L
    const val DEFAULT_INTERVAL_FASTER = 60000L
    const val DEFAULT_ACCURACY_ALLOWED = 50
    const val DEFAULT_DISTANCE_METERS = 20
}
