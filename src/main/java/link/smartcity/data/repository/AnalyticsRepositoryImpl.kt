/*
 * Forwards each analytics event and its string parameters straight to the remote analytics data
 * source, with no buffering, filtering or local storage.
 */
package link.smartcity.data.repository

import javax.inject.Inject
import link.smartcity.data.source.RemoteAnalyticsDataSource
import link.smartcity.repository.AnalyticsRepository

class AnalyticsRepositoryImpl @Inject constructor(
    private val remoteAnalyticsDataSource: RemoteAnalyticsDataSource
) : AnalyticsRepository {

    override suspend fun trackEvent(eventName: String, params: Map<String, String>) {
        remoteAnalyticsDataSource.trackEvent(eventName, params)
    }
}
