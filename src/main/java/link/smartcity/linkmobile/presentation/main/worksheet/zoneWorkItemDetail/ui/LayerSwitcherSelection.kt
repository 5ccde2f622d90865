package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

/**
 * Handles the event that the user picks another entry from the layer switcher panel
 *
 */
private class LayerSwitcherSelection(
	private val onShowLayerSwitcher: () -> Unit,
	private val onMapStyleClicked: (String) -> Unit
) : (String) -> Unit {
	override fun invoke(it: String) {
		// The show callback runs first, then the chosen style is passed on.
		onShowLayerSwitcher()
		onMapStyleClicked(it)
	}
}
