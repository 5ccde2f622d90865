// Stand-in for the Mapbox Maps SDK's MapView (com.mapbox.mapboxsdk.maps), which cannot be had here:
// a plain View that draws nothing and hands its MapboxMap to getMapAsync callbacks.
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class MapView(context: Context) : FrameLayout(context) {
    private val mapboxMap = MapboxMap(this)

    /** The callback runs on the main thread once the view is set up, as in the SDK. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(mapboxMap) }
    }

    fun onDestroy() {
        mapboxMap.locationComponent.onDestroy()
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(mapboxMap: MapboxMap)
}
