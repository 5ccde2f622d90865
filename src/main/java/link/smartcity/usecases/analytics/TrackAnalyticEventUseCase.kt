/*
 * Forwards an analytics event name and its string parameters to the injected repository's track
 * call, adding no checks or defaults of its own.
 */
package link.smartcity.usecases.analytics

import javax.inject.Inject

import link.smartcity.repository.AnalyticsRepository

class TrackAnalyticEventUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    suspend operator fun invoke(eventName: String, params: Map<String, String>) {
        analyticsRepository.trackEvent(eventName, params)
    }
}
