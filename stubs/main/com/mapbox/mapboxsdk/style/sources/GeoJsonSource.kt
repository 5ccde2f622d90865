// Stand-in for the Mapbox Maps SDK's sources (com.mapbox.mapboxsdk.style.sources), which cannot be had
// here: a GeoJSON source keeps the features it is given.
package com.mapbox.mapboxsdk.style.sources

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.mapboxsdk.style.expressions.Expression

/**
 * Sources only hold features; querySourceFeatures filters them directly, while the SDK searches
 * loaded tiles and may return duplicates.
 */
abstract class Source internal constructor(val id: String)

class GeoJsonSource(id: String, featureCollection: FeatureCollection? = null) : Source(id) {
    private var features: List<Feature> = featureCollection?.features().orEmpty()

    constructor(id: String, feature: Feature) : this(id, FeatureCollection.fromFeature(feature))
    constructor(id: String, geometry: Geometry) : this(id, Feature.fromGeometry(geometry))

    fun setGeoJson(featureCollection: FeatureCollection?) {
        features = featureCollection?.features().orEmpty()
    }

    fun setGeoJson(feature: Feature) = setGeoJson(FeatureCollection.fromFeature(feature))

    fun setGeoJson(geometry: Geometry) = setGeoJson(Feature.fromGeometry(geometry))

    fun querySourceFeatures(filter: Expression?): List<Feature> =
        features.filter { filter?.matches(it) != false }

    internal fun features(): List<Feature> = features
}
