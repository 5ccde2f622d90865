/*
 * Moves the shared map's camera to the device's last known location at the worksheet zoom when
 * invoked as a click callback; it reads the map from a Compose state holder that another handler
 * fills.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.maps.MapboxMap
import link.smartcity.linkmobile.presentation.common.extension.moveCameraTo
import link.smartcity.model.map.CommonMap

class CenterOnLastLocation(
    private val context: Context,
    private val mapboxMap: MutableState<MapboxMap?>,
) : () -> Unit {
    override fun invoke() {
        // Nothing happens without location permission or while no map is held yet.
        if (PermissionsManager.areLocationPermissionsGranted(context)) {
            mapboxMap.value?.also { map ->
                // No fix yet means there is nothing to center on
                map.locationComponent.lastKnownLocation?.let { location ->
                    map.moveCameraTo(
                        location.latitude,
                        location.longitude,
                        CommonMap.ZOOM_WORKSHEET
                    )
                }
            }
        }
    }
}
