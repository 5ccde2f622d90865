/*
 * Stores the map handed over on load in the shared state so its readers can use it.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.runtime.MutableState

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class WorkSheetMapLoaded(
  private val mapboxMapDelegate: MutableState<MapboxMap?>
) : (MapboxMap) -> Unit
{
  override fun invoke(it: MapboxMap)
  {
    mapboxMapDelegate.value = it
  }
}
