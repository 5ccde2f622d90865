package link.smartcity.uikit.map

/** Whether the map may be shown yet: its style (a Mapbox style URI, null for the default) has loaded. */
sealed class MapState {
    object Loading : MapState()
    data class OnMapStyleLoaded(val style: String?) : MapState()
}
