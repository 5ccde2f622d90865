/*
 * Map-ready callback that stores the delivered MapboxMap in the given state, replacing any earlier
 * value, so later actions can read it.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.compose.runtime.MutableState
import com.mapbox.mapboxsdk.maps.MapboxMap

private class SetMapBoxMapFromCallback(private val mapBoxMap: MutableState<MapboxMap?>) : (MapboxMap) -> Unit {
    override fun invoke(it: MapboxMap) {
        mapBoxMap.value = it
    }
}
