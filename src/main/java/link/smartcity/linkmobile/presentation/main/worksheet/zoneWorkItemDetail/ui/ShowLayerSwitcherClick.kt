package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

/**
 * Click handler class for when the layer switcher button is clicked
 *
 */
private class ShowLayerSwitcherClick(
	private val onShowLayerSwitcher: () -> Unit
) : () -> Unit {
	override fun invoke() {
		// Plain forwarder; the caller decides what showing the switcher means.
		onShowLayerSwitcher()
	}
}
