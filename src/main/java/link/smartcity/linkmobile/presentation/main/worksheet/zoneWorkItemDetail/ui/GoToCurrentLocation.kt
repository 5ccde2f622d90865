/*
 * Turns a map-taking location callback into a no-argument handler that reads the shared map state.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.MutableState

import com.mapbox.mapboxsdk.maps.MapboxMap

private class GoToCurrentLocation(
	private val onGoToCurrentLocationClicked: (MapboxMap?) -> Unit,
	private val mapboxMap: MutableState<MapboxMap?>
) : () -> Unit {
	override fun invoke() {
		// The map may be null before one is set.
		onGoToCurrentLocationClicked(mapboxMap.value)
	}
}
