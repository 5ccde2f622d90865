package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.MutableState

import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * Updates the bin state and wires up the OnStyleLoaded listener
 *
 */
private class BinStateChanged(
	private val binState: MutableState<Boolean>,
	private val mapboxMap: MutableState<MapboxMap?>
) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		binState.value = it
		// With no map yet, only the state changes and the layer stays untouched.
		mapboxMap.value?.getStyle(BinStyleLoaded)
	}
}
