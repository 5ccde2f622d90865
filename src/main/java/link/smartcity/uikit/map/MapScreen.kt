/*
 * Hosts a Mapbox MapView in Compose once a style is known, and shows MapSkeleton until then. A
 * DisposableEffect keyed on the remembered view registers the click, camera and GPS listeners. On
 * dispose it removes them and destroys the view. A separate LaunchedEffect re-applies the minimum
 * zoom and the style whenever either changes. Callbacks are read through rememberUpdatedState, so
 * the long-lived listeners always reach the latest lambdas. A local dragging flag is shared by the
 * move-started and idle listeners.
 */
package link.smartcity.uikit.map

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import link.smartcity.uikit.MapSkeleton

/**
 * The Mapbox map. While [mapState] is loading a skeleton is shown; once the style is known the map
 * loads it and hands itself to [onMapReady] (its style is then loaded, see [MapboxMap.getStyle]) and
 * [mapStyleContent] is drawn over the map with that style. Each new style loads again and calls
 * [onMapReady] again.
 *
 * With location permission, each GPS fix moves the map's location component and is reported to
 * [onLocationChanged]. A tap on the map goes to [onMapClicked]; when the user starts dragging the map
 * [onShowSearchArea] is called, and [onDragEnd] gets the map's centre when the drag ends.
 */
@Composable
fun MapScreen(
    mapState: MapState,
    minZoom: Int = 0,
    onMapReady: (MapboxMap) -> Unit,
    onLocationChanged: (Point) -> Unit = {},
    onMapClicked: (LatLng) -> Unit = {},
    onShowSearchArea: () -> Unit = {},
    onDragEnd: (LatLng) -> Unit = {},
    mapStyleContent: @Composable (String) -> Unit = {},
) {
    // Switching back to Loading removes the map branch from composition. That disposes the effect,
    // which destroys the MapView.
    when (mapState) {
        MapState.Loading -> MapSkeleton()
        is MapState.OnMapStyleLoaded -> {
            // A null style falls back to Style.LIGHT. mapStyleContent receives this same fallback
            // value.
            val style = mapState.style ?: Style.LIGHT
            val context = LocalContext.current
            // remember has no keys, so the same view survives style changes. A new view is created
            // only when this branch enters composition again.
            val mapView = remember { MapView(context) }
            // The listeners read these delegates instead of the parameters. A recomposition with
            // new lambdas therefore takes effect without re-registering anything.
            val currentOnMapReady by rememberUpdatedState(onMapReady)
            val currentOnLocationChanged by rememberUpdatedState(onLocationChanged)
            val currentOnMapClicked by rememberUpdatedState(onMapClicked)
            val currentOnShowSearchArea by rememberUpdatedState(onShowSearchArea)
            val currentOnDragEnd by rememberUpdatedState(onDragEnd)

            DisposableEffect(mapView) {
                // mapboxMap stays null until getMapAsync delivers the map, so the idle, location
                // and dispose code all null-check it. A GPS fix that arrives before then only
                // reaches onLocationChanged.
                var mapboxMap: MapboxMap? = null
                var dragging = false
                // Returning true marks the click as consumed by this listener.
                val clickListener = MapboxMap.OnMapClickListener { point ->
                    currentOnMapClicked(point)
                    true
                }
                // Only user gestures count as a drag. Any other camera move resets dragging to
                // false, so a programmatic move that interrupts a drag ends it without calling
                // onDragEnd.
                val moveStartedListener = MapboxMap.OnCameraMoveStartedListener { reason ->
                    dragging = reason == MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE
                    if (dragging) currentOnShowSearchArea()
                }
                // The idle listener fires on every idle. The flag limits onDragEnd to once per
                // gesture and passes the camera target at the moment the camera comes to rest.
                val idleListener = MapboxMap.OnCameraIdleListener {
                    if (dragging) {
                        dragging = false
                        mapboxMap?.let { currentOnDragEnd(it.cameraPosition.target) }
                    }
                }
                // Listeners are attached only once the map exists. The same listener objects are
                // kept so that onDispose can remove them.
                mapView.getMapAsync { map ->
                    mapboxMap = map
                    map.addOnMapClickListener(clickListener)
                    map.addOnCameraMoveStartedListener(moveStartedListener)
                    map.addOnCameraIdleListener(idleListener)
                }
                // forceLocationUpdate applies only after the style callback below has activated
                // the component. That activation happens only when permission is granted.
                val locationListener = LocationListener { location ->
                    mapboxMap?.locationComponent?.takeIf { it.isLocationComponentActivated }?.forceLocationUpdate(location)
                    currentOnLocationChanged(Point.fromLngLat(location.longitude, location.latitude))
                }
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // This runs once per effect. Without permission it returns early, and
                // removeUpdates on dispose then has nothing to remove.
                requestLocationUpdates(context, locationManager, locationListener)
                // Location updates are removed first, then the map listeners are detached, and the
                // view is destroyed last.
                onDispose {
                    locationManager.removeUpdates(locationListener)
                    mapboxMap?.apply {
                        removeOnMapClickListener(clickListener)
                        removeOnCameraMoveStartedListener(moveStartedListener)
                        removeOnCameraIdleListener(idleListener)
                    }
                    mapView.onDestroy()
                }
            }

            // Restarts whenever style or minZoom changes. setStyle loads the style again, so the
            // location component is re-activated against the new style and onMapReady runs after
            // every change.
            LaunchedEffect(mapView, style, minZoom) {
                mapView.getMapAsync { map ->
                    map.setMinZoomPreference(minZoom.toDouble())
                    map.setStyle(style) { loadedStyle ->
                        if (PermissionsManager.areLocationPermissionsGranted(context)) {
                            map.locationComponent.activateLocationComponent(context, loadedStyle)
                            map.locationComponent.isLocationComponentEnabled = true
                        }
                        // onMapReady is called after activation, so with permission it receives a
                        // map whose location component is already enabled.
                        currentOnMapReady(map)
                    }
                }
            }

            // mapStyleContent is composed after the AndroidView inside the Box, so it is drawn on
            // top of the map.
            Box(modifier = Modifier.fillMaxSize()) {
                // factory returns the remembered view instead of building a new one.
                AndroidView(factory = { mapView }, modifier = Modifier.fillMaxSize())
                mapStyleContent(style)
            }
        }
    }
}

/**
 * Permission is checked just before the request. The SecurityException catch covers a permission
 * revoked in between.
 */
@SuppressLint("MissingPermission")
private fun requestLocationUpdates(context: Context, locationManager: LocationManager, listener: LocationListener) {
    if (!PermissionsManager.areLocationPermissionsGranted(context)) return
    try {
        // Requests GPS only, at most one update per 1000 ms with no minimum distance. Updates are
        // delivered on the main looper, so the listener runs on the UI thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
    } catch (_: SecurityException) {
    } catch (_: IllegalArgumentException) {
        // no GPS provider on this device
    }
}
