// Stand-in for the Mapbox Maps SDK's LocationComponent (com.mapbox.mapboxsdk.location), which cannot be
// had here: once activated it keeps the last fix, read from the platform LocationManager (GPS provider)
// and from each fix it is given through forceLocationUpdate.
package com.mapbox.mapboxsdk.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.mapbox.mapboxsdk.maps.Style

class LocationComponent internal constructor() {
    private var context: Context? = null
    private var location: Location? = null

    var isLocationComponentActivated = false
        private set
    var isLocationComponentEnabled = false

    @SuppressLint("MissingPermission")
    fun activateLocationComponent(context: Context, style: Style) {
        this.context = context.applicationContext
        isLocationComponentActivated = true
    }

    fun forceLocationUpdate(location: Location?) {
        if (location != null) this.location = location
    }

    val lastKnownLocation: Location?
        @SuppressLint("MissingPermission")
        get() {
            if (!isLocationComponentActivated) return null
            return location ?: try {
                (context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
                    ?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            } catch (_: SecurityException) {
                null
            }
        }

    internal fun onDestroy() {
        isLocationComponentActivated = false
    }
}
