package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.runtime.MutableState

import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap

import link.smartcity.linkmobile.presentation.common.extension.moveCameraTo
import link.smartcity.model.map.CommonMap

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
      // Cleared only once the map is available, so a position received before the map is loaded
      // leaves the next one to move the camera.
      val mapboxMap = mapboxMapDelegate.value ?: return
      animateToCurrentPositionDelegate.value = false
      mapboxMap.moveCameraTo(it.latitude(), it.longitude(), CommonMap.ZOOM_WORKSHEET)
    }
  }
}
