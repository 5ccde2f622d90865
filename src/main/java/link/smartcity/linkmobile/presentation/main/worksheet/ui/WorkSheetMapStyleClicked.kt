/*
 * Handles a picked map style: lowers the treatment and layer-switcher flags, closing the switcher,
 * then passes the style string to the view model.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.runtime.MutableState

import link.smartcity.linkmobile.presentation.common.MapViewModel

internal class WorkSheetMapStyleClicked(
  private val mapViewModel: MapViewModel,
  private val treatmentClickedDelegate: MutableState<Boolean>,
  private val showLayerSwitcherDelegate: MutableState<Boolean>
) : (String) -> Unit
{
  override fun invoke(it: String)
  {
    treatmentClickedDelegate.value = false
    showLayerSwitcherDelegate.value = false
    mapViewModel.onMapStyleClicked(it)
  }
}
