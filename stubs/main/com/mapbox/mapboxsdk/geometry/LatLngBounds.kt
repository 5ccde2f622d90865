// Stand-in for the Mapbox Maps SDK's LatLngBounds (com.mapbox.mapboxsdk.geometry), which cannot be had here.
package com.mapbox.mapboxsdk.geometry

/**
 * Box given by its four edges; `Builder` takes the extreme latitudes and longitudes. With fewer
 * than two points `build` throws IllegalStateException here, whereas Mapbox throws
 * InvalidLatLngBoundsException.
 */
data class LatLngBounds(
    val latNorth: Double,
    val lonEast: Double,
    val latSouth: Double,
    val lonWest: Double,
) {
    val center: LatLng
        get() = LatLng((latNorth + latSouth) / 2, (lonEast + lonWest) / 2)

    val northEast: LatLng get() = LatLng(latNorth, lonEast)
    val southWest: LatLng get() = LatLng(latSouth, lonWest)

    fun contains(point: LatLng): Boolean =
        point.latitude in latSouth..latNorth && point.longitude in lonWest..lonEast

    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(point: LatLng): Builder = apply { points.add(point) }

        fun includes(list: List<LatLng>): Builder = apply { points.addAll(list) }

        fun build(): LatLngBounds {
            check(points.size >= 2) { "Cannot create a LatLngBounds from less than two points" }
            return LatLngBounds(
                points.maxOf { it.latitude }, points.maxOf { it.longitude },
                points.minOf { it.latitude }, points.minOf { it.longitude },
            )
        }
    }

    companion object {
        @JvmStatic
        fun from(latNorth: Double, lonEast: Double, latSouth: Double, lonWest: Double) =
            LatLngBounds(latNorth, lonEast, latSouth, lonWest)
    }
}
