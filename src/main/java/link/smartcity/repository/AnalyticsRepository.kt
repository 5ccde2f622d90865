/*
 * Declares one suspend call that records a named event with string key–value parameters.
 */
package link.smartcity.repository

interface AnalyticsRepository {
    suspend fun trackEvent(eventName: String, params: Map<String, String>)
}
