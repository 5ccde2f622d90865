/*
 * Names analytics events and their parameters for reporting GPS state.
 */
package link.smartcity.model.analytics

object AnalyticsConstants {
    enum class Event {
        GPS_ENABLED, GPS_DISABLED
    }

    enum class Param {
        USER_ID, TIMESTAMP
    }
}
