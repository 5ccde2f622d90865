/*
 * Extension functions that put worksheet data and a user-location overlay onto a Mapbox style, and
 * that move the map camera. Sources and layers are addressed by string ids. The location overlay
 * clears its ids before adding them, so it can run again on the same style. Camera moves report
 * back through one callback whether the animation ends or is cancelled.
 */
package link.smartcity.linkmobile.presentation.common.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillOutlineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import java.io.File
import link.smartcity.linkmobile.R
import link.smartcity.model.map.WorksheetMap
import link.smartcity.model.worksheet.WorkItem

/**
 * The whole file is read into one string and parsed at once. The source id comes from the work
 * item's id, so each item gets its own source.
 */
fun Style.loadGeoJSONFile(geoJSONFile: File, workItem: WorkItem) {
    val featureCollection = FeatureCollection.fromJson(geoJSONFile.readText())
    addSource(GeoJsonSource(WorksheetMap.getWorkItemSource(workItem.id), featureCollection))
}

fun Style.loadUserLocationLayer(context: Context) {

    // Layers are removed before their sources, since a source that a layer still uses isn't
    // removed. Clearing first lets the ids below be added again.
    removeLayer("CIRCLE_CENTER_LAYER_ID")
    removeLayer("TURF_CALCULATION_FILL_LAYER_ID")
    removeLayer("TIME_MARKER_ID")

    removeSource("TURF_CALCULATION_FILL_LAYER_GEO_JSON_SOURCE_ID")
    removeSource("CIRCLE_CENTER_SOURCE_ID")
    removeSource("TIME_MARKER_ID")

    // The center source starts with one point at longitude 0, latitude 0, and the fill source
    // starts with no data.
    addSource(GeoJsonSource("CIRCLE_CENTER_SOURCE_ID",
        Feature.fromGeometry(Point.fromLngLat(0.0, 0.0))))
    addSource(GeoJsonSource("TURF_CALCULATION_FILL_LAYER_GEO_JSON_SOURCE_ID"))


    addLayer(SymbolLayer("CIRCLE_CENTER_LAYER_ID", "CIRCLE_CENTER_SOURCE_ID").withProperties(
        iconImage("CIRCLE_CENTER_ICON_ID"),
        iconIgnorePlacement(true),
        iconAllowOverlap(true),
        iconOffset(arrayOf(0f, -4f))
    ))

    val distanceLabelView: View = View.inflate(context, R.layout.item_distancia, null)
    addImage("WALK_ICON_ID", distanceLabelView.toBitmap())

    addLayer(
        SymbolLayer("TIME_MARKER_ID", "TIME_MARKER_ID").withProperties(
            iconImage("WALK_ICON_ID"),
            iconAllowOverlap(true),
            iconIgnorePlacement(true)
        )
    )

    val turfCalculationFillLayer= FillLayer(
        "TURF_CALCULATION_FILL_LAYER_ID",
        "TURF_CALCULATION_FILL_LAYER_GEO_JSON_SOURCE_ID"
    )
    turfCalculationFillLayer.setProperties(
        fillColor(Color.TRANSPARENT),
        fillOutlineColor(Color.GRAY)
    )

    // This layer sits below the center layer, so the center icon draws over the gray outline. The
    // transparent fill leaves only the outline visible.
    addLayerBelow(turfCalculationFillLayer, "CIRCLE_CENTER_LAYER_ID")
}

/**
 * Animates over 1500 ms. onFinish runs on both completion and cancellation, so the caller hears
 * back either way.
 */
fun MapboxMap.moveCameraTo(lat: Double, lng: Double, zoom: Double, onFinish: () -> Unit = {}) {
    val newCameraPosition = CameraPosition.Builder()
        .target(LatLng(lat, lng))
        .zoom(zoom)
        .build()


    animateCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition),
        1500,
        object : MapboxMap.CancelableCallback{
            override fun onCancel() {
                onFinish.invoke()
            }

            override fun onFinish() {
                onFinish.invoke()
            }

        })
}

/**
 * Registers the drawable as iconName, then shows it only for sourceName features that match
 * expression. Unlike the layers above, these icons still take part in placement.
 */
fun Style.drawMapPoint(drawable: Drawable, iconName: String, layerName: String, sourceName: String, expression: Expression) {
    addImage(iconName, drawable)
    addLayer(
        SymbolLayer(layerName, sourceName)
            .withProperties(
                iconImage(iconName),
                iconAllowOverlap(true)
            ).withFilter(expression)
    )
}
