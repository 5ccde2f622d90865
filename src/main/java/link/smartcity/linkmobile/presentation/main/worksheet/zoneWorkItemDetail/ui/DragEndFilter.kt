package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.MutableState

import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * Handles the filtering whether to fire the event when the user dropped the map after dragging it
 * or not
 *
 */
private class DragEndFilter(
	private val onDragEnd: (LatLng) -> Unit,
	private val dragMapEnabledState: MutableState<Boolean>
) : (LatLng) -> Unit {
	override fun invoke(it: LatLng) {
		// Drags while disabled are dropped, not queued; the flag is read at drop time.
		if (dragMapEnabledState.value) onDragEnd(it)
	}
}
