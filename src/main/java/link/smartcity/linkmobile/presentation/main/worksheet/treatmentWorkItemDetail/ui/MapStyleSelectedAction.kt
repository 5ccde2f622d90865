/*
 * Style-selection handler that hides the layer switcher by setting the given Boolean state to
 * false, then forwards the chosen style to the MapViewModel.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.compose.runtime.MutableState
import link.smartcity.linkmobile.presentation.common.MapViewModel

private class MapStyleSelectedAction(
    private val mapViewModel: MapViewModel,
    private val showLayerSwitcher: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        showLayerSwitcher.value = false
        mapViewModel.onMapStyleClicked(it)
    }
}
