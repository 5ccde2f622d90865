package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import android.content.Context

import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.maps.MapboxMap

import link.smartcity.linkmobile.presentation.common.extension.moveCameraTo
import link.smartcity.model.map.CommonMap

/**
 * Moves the camera to the last known location of [MapboxMap.getLocationComponent]
 *
 */
private class MoveCameraToLastKnownLocation(
	private val context: Context
) : (MapboxMap?) -> Unit {
	override fun invoke(map: MapboxMap?) {
		val hasPermissionGranted = PermissionsManager.areLocationPermissionsGranted(context)
		// Without location permission or a map, the click does nothing.
		if (hasPermissionGranted && map != null) {
			// No location fix yet: nothing to move to
			val location = map.locationComponent.lastKnownLocation ?: return
			val latitude = location.latitude
			val longitude = location.longitude
			// Fixed zoom, whatever the camera's current zoom is.
			map.moveCameraTo(latitude, longitude, CommonMap.ZOOM_DETAIL)
		}
	}
}
