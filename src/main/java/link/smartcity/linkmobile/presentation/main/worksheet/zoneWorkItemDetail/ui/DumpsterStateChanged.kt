package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.MutableState

import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * Updates the dumpster state and wires up the OnStyleLoaded listener
 *
 */
private class DumpsterStateChanged(
	private val dumpsterState: MutableState<Boolean>,
	private val mapboxMap: MutableState<MapboxMap?>
) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		dumpsterState.value = it
		// The state updates even without a map; the layer toggle is then skipped.
		mapboxMap.value?.getStyle(DumpsterStyleLoaded)
	}
}
