/*
 * Sends analytics events to Firebase Analytics by copying each string parameter into a Bundle,
 * then logging that bundle under the given event name.
 */
package link.smartcity.linkmobile.framework.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import link.smartcity.data.source.RemoteAnalyticsDataSource

class AnalyticsTrackerDataSource(private val context: Context) : RemoteAnalyticsDataSource {

    override suspend fun trackEvent(eventName: String, params: Map<String, String>) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val firebaseBundle = Bundle()
        // Every value is stored as a string; an empty map still logs the event, with an empty
        // bundle.
        params.entries.forEach {
            firebaseBundle.putString(it.key, it.value)
        }
        firebaseAnalytics.logEvent(eventName, firebaseBundle)
    }

}
