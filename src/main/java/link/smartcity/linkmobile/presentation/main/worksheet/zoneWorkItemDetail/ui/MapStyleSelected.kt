package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.MutableState

import link.smartcity.linkmobile.presentation.common.MapViewModel

/**
 * Click handler class for when the user selects a style from the layer switcher
 *
 */
private class MapStyleSelected(
	private val mapViewModel: MapViewModel,
	private val dumpsterState: MutableState<Boolean>,
	private val binState: MutableState<Boolean>,
	private val showLayerSwitcher: MutableState<Boolean>
) : (String) -> Unit {
	override fun invoke(it: String) {
		// A style change marks dumpster and bin layers as shown and closes the switcher before the
		// view model switches style.
		dumpsterState.value = true
		binState.value = true
		showLayerSwitcher.value = false
		mapViewModel.onMapStyleClicked(it)
	}
}
