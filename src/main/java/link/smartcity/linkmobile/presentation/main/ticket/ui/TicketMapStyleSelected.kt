/*
 * Closes the layer switcher by setting its shared state to false, then hands the chosen style
 * string on to the MapViewModel.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.runtime.MutableState
import link.smartcity.linkmobile.presentation.common.MapViewModel

private class TicketMapStyleSelected(
    private val mapViewModel: MapViewModel,
    private val showLayerSwitcher: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The state is cleared before the view model is called.
        showLayerSwitcher.value = false
        mapViewModel.onMapStyleClicked(it)
    }
}
