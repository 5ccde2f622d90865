package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

/**
 * Click handler class for the user clicking on the "current user location" button
 *
 */
private class GoToCurrentLocationClick(
	private val onGoToCurrentLocationClicked: () -> Unit
) : () -> Unit {
	override fun invoke() {
		// Passes no map, unlike GoToCurrentLocation, so the callee must find the map itself.
		onGoToCurrentLocationClicked()
	}
}
