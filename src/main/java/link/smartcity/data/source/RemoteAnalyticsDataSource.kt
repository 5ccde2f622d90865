/*
 * Sends a named analytics event with string key-value parameters.
 */
package link.smartcity.data.source

interface RemoteAnalyticsDataSource {
    suspend fun trackEvent(eventName: String, params: Map<String, String>)
}
