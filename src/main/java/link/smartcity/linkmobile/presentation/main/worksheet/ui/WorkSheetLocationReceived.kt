package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.runtime.MutableState

import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap

import link.smartcity.linkmobile.presentation.common.extension.moveCameraTo

internal class WorkSheetLocationReceived(
  private val animateToCurrentPositionDelegate: MutableState<Boolean>,
  private val mapboxMapDelegate: MutableState<MapboxMap?>
) : (Point) -> Unit
{
  override fun invoke(it: Point)
  {
    // Only the first received position moves the camera
    if(animateToCurrentPositionDelegate.value)
    {
      // Cleared even while the map is still null, so that first fix is dropped and later positions
      // never move the camera.
      animateToCurrentPositionDelegate.value = false
      val mapboxMap = mapboxMapDelegate.value
      // Zoom level 14.0.
      mapboxMap?.moveCameraTo(it.latitude(), it.longitude(), 14.0)
    }
  }
}
