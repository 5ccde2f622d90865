/*
 * When invoked, passes the bounds of the map's currently visible region to the sync callback.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.runtime.MutableState
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

class SyncTicketsOnClick(
    private val mapboxMap: MutableState<MapboxMap?>,
    private val onSyncTicketsClicked: (bounds: LatLngBounds) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // No call is made if the state holds no map.
        mapboxMap.value?.apply {
            val bounds = projection.visibleRegion.latLngBounds
            onSyncTicketsClicked(bounds)
        }
    }
}
