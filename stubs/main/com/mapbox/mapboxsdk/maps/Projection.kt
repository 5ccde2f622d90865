// Stand-in for the Mapbox Maps SDK's Projection/VisibleRegion (com.mapbox.mapboxsdk.maps), which cannot be
// had here: Web Mercator over the map view's size and the map's camera.
package com.mapbox.mapboxsdk.maps

import android.graphics.PointF
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds

/**
 * Converts between screen points and coordinates with Web Mercator from the camera's target and
 * zoom only, where the SDK's projection also applies bearing and tilt; the SDK's VisibleRegion
 * also carries four corner points.
 */
class VisibleRegion(@JvmField val latLngBounds: LatLngBounds)

class Projection internal constructor(private val map: MapboxMap) {
    val width: Int get() = map.width
    val height: Int get() = map.height

    fun toScreenLocation(latLng: LatLng): PointF {
        val camera = map.cameraPosition
        return PointF(
            (worldX(latLng.longitude, camera.zoom) - worldX(camera.target.longitude, camera.zoom) + width / 2.0).toFloat(),
            (worldY(latLng.latitude, camera.zoom) - worldY(camera.target.latitude, camera.zoom) + height / 2.0).toFloat(),
        )
    }

    fun fromScreenLocation(point: PointF): LatLng {
        val camera = map.cameraPosition
        val size = TILE_SIZE * Math.pow(2.0, camera.zoom)
        val x = worldX(camera.target.longitude, camera.zoom) + point.x - width / 2.0
        val y = worldY(camera.target.latitude, camera.zoom) + point.y - height / 2.0
        val lng = x / size * 360.0 - 180.0
        val lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))))
        return LatLng(lat, lng)
    }

    val visibleRegion: VisibleRegion
        get() {
            val nw = fromScreenLocation(PointF(0f, 0f))
            val se = fromScreenLocation(PointF(width.toFloat(), height.toFloat()))
            return VisibleRegion(LatLngBounds(nw.latitude, se.longitude, se.latitude, nw.longitude))
        }

    companion object {
        const val TILE_SIZE = 512.0
        const val MAX_ZOOM = 25.5

        fun worldX(longitude: Double, zoom: Double) =
            (longitude + 180.0) / 360.0 * TILE_SIZE * Math.pow(2.0, zoom)

        fun worldY(latitude: Double, zoom: Double): Double {
            val lat = Math.toRadians(latitude.coerceIn(-85.05112878, 85.05112878))
            return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * TILE_SIZE * Math.pow(2.0, zoom)
        }
    }
}
