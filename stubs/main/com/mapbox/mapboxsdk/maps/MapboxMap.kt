// Stand-in for the Mapbox Maps SDK's MapboxMap (com.mapbox.mapboxsdk.maps), which cannot be had here:
// nothing is drawn. setStyle loads a Style at once, the camera keeps the position it is moved to, and
// click/camera listeners are kept so that a caller can fire them (performMapClick, performDrag).
package com.mapbox.mapboxsdk.maps

import android.graphics.PointF
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

class MapboxMap internal constructor(private val mapView: MapView) {
    private var loadedStyle: Style? = null
    private val styleCallbacks = mutableListOf<Style.OnStyleLoaded>()
    private val clickListeners = mutableListOf<OnMapClickListener>()
    private val moveStartedListeners = mutableListOf<OnCameraMoveStartedListener>()
    private val idleListeners = mutableListOf<OnCameraIdleListener>()

    internal val width: Int get() = mapView.width
    internal val height: Int get() = mapView.height

    var cameraPosition: CameraPosition = CameraPosition.DEFAULT
        set(value) {
            field = CameraPosition(value.target, value.zoom.coerceIn(minZoomLevel, maxZoomLevel))
        }
    var minZoomLevel = 0.0
        private set
    var maxZoomLevel = Projection.MAX_ZOOM
        private set

    val projection = Projection(this)
    val locationComponent = LocationComponent()

    val style: Style? get() = loadedStyle

    fun setStyle(uri: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        val style = Style(uri)
        loadedStyle = style
        onStyleLoaded?.onStyleLoaded(style)
        styleCallbacks.toList().also { styleCallbacks.clear() }.forEach { it.onStyleLoaded(style) }
    }

    /** Runs the callback at once when a style is loaded, else when the next one is. */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val style = loadedStyle
        if (style != null) onStyleLoaded.onStyleLoaded(style) else styleCallbacks.add(onStyleLoaded)
    }

    fun setMinZoomPreference(minZoom: Double) {
        minZoomLevel = minZoom
        cameraPosition = cameraPosition
    }

    fun setMaxZoomPreference(maxZoom: Double) {
        maxZoomLevel = maxZoom
        cameraPosition = cameraPosition
    }

    fun moveCamera(update: CameraUpdate) = moveCamera(update, null, OnCameraMoveStartedListener.REASON_API_ANIMATION)

    fun animateCamera(update: CameraUpdate) = moveCamera(update, null, OnCameraMoveStartedListener.REASON_API_ANIMATION)

    fun animateCamera(update: CameraUpdate, callback: CancelableCallback?) =
        moveCamera(update, callback, OnCameraMoveStartedListener.REASON_API_ANIMATION)

    /** Nothing is animated: the camera is at its end position at once. */
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) =
        moveCamera(update, callback, OnCameraMoveStartedListener.REASON_API_ANIMATION)

    private fun moveCamera(update: CameraUpdate, callback: CancelableCallback?, reason: Int) {
        moveStartedListeners.toList().forEach { it.onCameraMoveStarted(reason) }
        cameraPosition = update.getCameraPosition(this)
        callback?.onFinish()
        idleListeners.toList().forEach { it.onCameraIdle() }
    }

    /** Stand-in only: the user drags the map so that its centre lands on [target]. */
    fun performDrag(target: LatLng) =
        moveCamera({ CameraPosition(target, it.cameraPosition.zoom) }, null, OnCameraMoveStartedListener.REASON_API_GESTURE)

    /** Stand-in only: the user taps the map at [point]; listeners run until one consumes the tap. */
    fun performMapClick(point: LatLng): Boolean = clickListeners.toList().any { it.onMapClick(point) }

    fun addOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.add(listener)
    }

    fun removeOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.remove(listener)
    }

    fun addOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener) {
        moveStartedListeners.add(listener)
    }

    fun removeOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener) {
        moveStartedListeners.remove(listener)
    }

    fun addOnCameraIdleListener(listener: OnCameraIdleListener) {
        idleListeners.add(listener)
    }

    fun removeOnCameraIdleListener(listener: OnCameraIdleListener) {
        idleListeners.remove(listener)
    }

    /**
     * The features of the named (visible) layers' GeoJSON sources that pass the layer filter and whose
     * point lies within [HIT_RADIUS_PX] of [coordinates]; features other than points are matched
     * when [coordinates] lies inside their bounding box. Topmost layer first.
     */
    fun queryRenderedFeatures(coordinates: PointF, vararg layerIds: String): List<Feature> {
        val style = loadedStyle ?: return emptyList()
        val layers = style.layers.filter { layerIds.isEmpty() || it.id in layerIds }.asReversed()
        return layers.filter { it.visibility.value != Property.NONE }.flatMap { layer ->
            val source = layer.sourceId?.let { style.getSource(it) } as? GeoJsonSource ?: return@flatMap emptyList()
            source.features().filter { feature ->
                layer.filter?.matches(feature) != false && hits(feature, coordinates)
            }
        }
    }

    private fun hits(feature: Feature, at: PointF): Boolean {
        val geometry = feature.geometry() ?: return false
        if (geometry is Point) {
            val p = projection.toScreenLocation(LatLng(geometry.latitude(), geometry.longitude()))
            return Math.hypot((p.x - at.x).toDouble(), (p.y - at.y).toDouble()) <= HIT_RADIUS_PX
        }
        val bbox = com.mapbox.turf.TurfMeasurement.bbox(geometry)
        val latLng = projection.fromScreenLocation(at)
        return latLng.longitude in bbox[0]..bbox[2] && latLng.latitude in bbox[1]..bbox[3]
    }

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng): Boolean
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        companion object {
            const val REASON_API_GESTURE = 1
            const val REASON_DEVELOPER_ANIMATION = 2
            const val REASON_API_ANIMATION = 3
        }
    }

    interface CancelableCallback {
        fun onCancel()
        fun onFinish()
    }

    companion object {
        const val HIT_RADIUS_PX = 24.0
    }
}
