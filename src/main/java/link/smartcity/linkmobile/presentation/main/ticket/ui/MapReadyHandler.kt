/*
 * Writes the received map into a Compose state holder; until this runs, handlers reading that
 * holder see null.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.runtime.MutableState
import com.mapbox.mapboxsdk.maps.MapboxMap

class MapReadyHandler(
    private val mapboxMap: MutableState<MapboxMap?>
) : (MapboxMap) -> Unit {
    override fun invoke(map: MapboxMap) {
        mapboxMap.value = map
    }
}
