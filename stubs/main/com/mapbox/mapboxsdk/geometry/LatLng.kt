// Stand-in for the Mapbox Maps SDK's LatLng (com.mapbox.mapboxsdk.geometry), which cannot be had here.
package com.mapbox.mapboxsdk.geometry

import android.location.Location

data class LatLng(var latitude: Double = 0.0, var longitude: Double = 0.0) {
    constructor(location: Location) : this(location.latitude, location.longitude)

    /** Great-circle distance in metres. */
    fun distanceTo(other: LatLng): Double {
        val r = 6371008.8
        val dLat = Math.toRadians(other.latitude - latitude)
        val dLng = Math.toRadians(other.longitude - longitude)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
            Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(other.latitude)) *
            Math.sin(dLng / 2) * Math.sin(dLng / 2)
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }
}
