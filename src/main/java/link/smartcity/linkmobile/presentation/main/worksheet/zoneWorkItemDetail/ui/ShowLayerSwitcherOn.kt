package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.MutableState

/**
 * Click handler class that shows the layer switcher
 */
private class ShowLayerSwitcherOn(
	private val showLayerSwitcher: MutableState<Boolean>
) : () -> Unit {
	/**
	 * Only ever opens the switcher; MapStyleSelected sets it back to false.
	 */
	override fun invoke() {
		showLayerSwitcher.value = true
	}
}
