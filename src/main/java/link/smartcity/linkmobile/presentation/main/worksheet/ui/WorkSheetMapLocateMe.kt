package link.smartcity.linkmobile.presentation.main.worksheet.ui

import android.content.Context

import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.maps.MapboxMap

import link.smartcity.linkmobile.presentation.common.extension.moveCameraTo

internal class WorkSheetMapLocateMe(
  private val context: Context,
  private val mapboxMap: MapboxMap?
) : () -> Unit
{
  override fun invoke()
  {
    // Without location permission the tap does nothing.
    if(PermissionsManager.areLocationPermissionsGranted(context))
    {
      // Zoom 14.0; a last known location must exist, or the !! throws.
      mapboxMap?.moveCameraTo(
        mapboxMap.locationComponent.lastKnownLocation!!.latitude,
        mapboxMap.locationComponent.lastKnownLocation!!.longitude,
        14.0
      )
    }
  }
}
