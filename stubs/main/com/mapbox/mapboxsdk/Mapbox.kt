// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.Mapbox), which cannot be had here:
// keeps the access token the app starts it with; nothing talks to Mapbox.
package com.mapbox.mapboxsdk

import android.content.Context

class Mapbox private constructor(private val token: String?) {
    companion object {
        private var instance: Mapbox? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, accessToken: String?): Mapbox =
            Mapbox(accessToken).also { instance = it }

        @JvmStatic
        fun getAccessToken(): String? = instance?.token
    }
}
