package link.smartcity.repository

interface AnalyticsRepository {
    /**
     * Parameter values may be null, but keys may not.
     */
    suspend fun trackEvent(eventName: String, params: Map<String, String?>)
}
