// Stand-in for Firebase Analytics (com.google.firebase.analytics), which cannot be had here: records
// the events it is given (no network) so that they can be read back.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    private val events = mutableListOf<Pair<String, Bundle?>>()

    /** The events logged so far, oldest first. */
    val loggedEvents: List<Pair<String, Bundle?>>
        @Synchronized get() = events.toList()

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
