/*
 * Moves the camera to the device's last known location at CommonMap.ZOOM_WORKSHEET zoom, using the
 * map held in the given Compose state.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.maps.MapboxMap
import link.smartcity.linkmobile.presentation.common.extension.moveCameraTo
import link.smartcity.model.map.CommonMap

private class MoveCameraToCurrentLocation(
    private val context: Context,
    private val mapBoxMap: MutableState<MapboxMap?>
) : () -> Unit {

    override fun invoke() {
        // Location permissions are checked again on each call, so a grant or revoke made after
        // construction is seen.
        val permissionsGranted = PermissionsManager.areLocationPermissionsGranted(context)
        if (permissionsGranted) {
            // Does nothing when no map has been stored yet or the location component has no last
            // known fix.
            mapBoxMap.value?.let { map ->
                map.locationComponent.lastKnownLocation?.let { location ->
                    map.moveCameraTo(location.latitude, location.longitude, CommonMap.ZOOM_WORKSHEET)
                }
            }
        }
    }

}
