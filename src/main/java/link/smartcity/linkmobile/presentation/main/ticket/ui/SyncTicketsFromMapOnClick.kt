/*
 * On click, reads the map's currently visible region and hands its bounding latitude/longitude box
 * to the sync callback.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.runtime.MutableState
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

class SyncTicketsFromMapOnClick(
    private val mapboxMap: MutableState<MapboxMap?>,
    private val onSyncTicketsClicked: (bounds: LatLngBounds) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Skipped while no map is held.
        mapboxMap.value?.apply {
            val bounds = projection.visibleRegion.latLngBounds
            onSyncTicketsClicked(bounds)
        }
    }
}
