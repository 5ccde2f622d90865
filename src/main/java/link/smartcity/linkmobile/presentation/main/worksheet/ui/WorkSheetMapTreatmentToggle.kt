/*
 * Flips the shared treatment flag, then, once the map style is ready, shows or hides every work
 * item's treatment layers to match the flag.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.runtime.MutableState

import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory

import link.smartcity.model.map.WorksheetMap
import link.smartcity.model.worksheet.Worksheet

internal class WorkSheetMapTreatmentToggle(
  private val mapboxMap: MapboxMap?,
  private val treatmentClickedDelegate: MutableState<Boolean>,
  private val worksheet: Worksheet?
) : () -> Unit
{
  override fun invoke()
  {
    // Flipped before the style callback reads it, so a flag going from false to true makes the
    // layers VISIBLE.
    treatmentClickedDelegate.value = !treatmentClickedDelegate.value
    mapboxMap?.getStyle {
      worksheet?.workItems?.apply {
        // Shows or hides the treatment layers of every work item
        val visibility = if(treatmentClickedDelegate.value) Property.VISIBLE else Property.NONE
        // A style layer is toggled when its id is among that item's treatment layer ids; a null
        // map or worksheet still flips the flag.
        forEach { workItem ->
          val layerToToggle = it.layers.filter { layer ->
            WorksheetMap.getTreatmentToggleLayers(workItem.id).contains(layer.id)
          }
          layerToToggle.forEach { layer ->
            layer.setProperties(PropertyFactory.visibility(visibility))
          }
        }
      }
    }
  }
}
