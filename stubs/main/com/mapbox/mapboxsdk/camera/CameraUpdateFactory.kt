// Stand-in for the Mapbox Maps SDK's CameraUpdate/CameraUpdateFactory (com.mapbox.mapboxsdk.camera), which
// cannot be had here: each update works out the camera position it moves to.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Projection

fun interface CameraUpdate {
    fun getCameraPosition(mapboxMap: MapboxMap): CameraPosition
}

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(cameraPosition: CameraPosition) = CameraUpdate { cameraPosition }

    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate { CameraPosition(latLng, it.cameraPosition.zoom) }

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Double) = CameraUpdate { CameraPosition(latLng, zoom) }

    @JvmStatic
    fun zoomTo(zoom: Double) = CameraUpdate { CameraPosition(it.cameraPosition.target, zoom) }

    /** Centres the bounds and takes the largest zoom at which they fit inside the map less the padding. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { map ->
        val width = (map.projection.width - 2 * padding).coerceAtLeast(1)
        val height = (map.projection.height - 2 * padding).coerceAtLeast(1)
        val dx = Projection.worldX(bounds.lonEast, 0.0) - Projection.worldX(bounds.lonWest, 0.0)
        val dy = Projection.worldY(bounds.latSouth, 0.0) - Projection.worldY(bounds.latNorth, 0.0)
        val zoomX = if (dx > 0) Math.log(width / dx) / Math.log(2.0) else Projection.MAX_ZOOM
        val zoomY = if (dy > 0) Math.log(height / dy) / Math.log(2.0) else Projection.MAX_ZOOM
        CameraPosition(bounds.center, minOf(zoomX, zoomY, Projection.MAX_ZOOM))
    }
}
