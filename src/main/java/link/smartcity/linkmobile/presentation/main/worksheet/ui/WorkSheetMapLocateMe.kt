/*
 * Moves the camera to the device's last known location at the worksheet zoom, only when location
 * permissions are granted.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import android.content.Context

import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.maps.MapboxMap

import link.smartcity.linkmobile.presentation.common.extension.moveCameraTo
import link.smartcity.model.map.CommonMap

/**
 * The map is captured once at construction, so a null here stays null even after the map loads
 * later.
 */
internal class WorkSheetMapLocateMe(
  private val context: Context,
  private val mapboxMap: MapboxMap?
) : () -> Unit
{
  override fun invoke()
  {
    // A null map also makes the call do nothing, through the safe calls below.
    if(PermissionsManager.areLocationPermissionsGranted(context))
    {
      // Without a last known location the tap does nothing.
      val location = mapboxMap?.locationComponent?.lastKnownLocation ?: return
      mapboxMap?.moveCameraTo(
        location.latitude,
        location.longitude,
        CommonMap.ZOOM_WORKSHEET
      )
    }
  }
}
