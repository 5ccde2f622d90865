/*
 * Forwards each location point to the callback along with the map currently held in shared state.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.runtime.MutableState
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap

class LocationChangedHandler(
    private val onLocationChanged: (map: MapboxMap?, location: Point) -> Unit,
    private val mapboxMap: MutableState<MapboxMap?>
) : (Point) -> Unit {
    override fun invoke(location: Point) {
        // The map may still be null here.
        mapboxMap.value.also { onLocationChanged(it, location) }
    }
}
