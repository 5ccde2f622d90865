/*
 * Draws inventory locations on a Mapbox style and manages one highlighted "selected" marker. Each
 * draw call turns the locations into point features, then replaces one GeoJSON source per kind of
 * furniture. It then stacks five symbol layers on that source: plain icons, incidence icons,
 * reviewed marks, badge backgrounds and badge counts. Filters on the incidence count and the
 * reviewed flag decide which features each layer shows. Separate calls toggle layer visibility and
 * add or remove the selected marker, which is anchored below the dumpster icon layer.
 */
package link.smartcity.linkmobile.presentation.common.extension

import android.content.Context

import androidx.core.content.ContextCompat

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression.FormatEntry
import com.mapbox.mapboxsdk.style.expressions.Expression.FormatOption.formatFontScale
import com.mapbox.mapboxsdk.style.expressions.Expression.FormatOption.formatTextColor
import com.mapbox.mapboxsdk.style.expressions.Expression.eq
import com.mapbox.mapboxsdk.style.expressions.Expression.format
import com.mapbox.mapboxsdk.style.expressions.Expression.formatEntry
import com.mapbox.mapboxsdk.style.expressions.Expression.get
import com.mapbox.mapboxsdk.style.expressions.Expression.gt
import com.mapbox.mapboxsdk.style.expressions.Expression.literal
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconSize
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.symbolSortKey
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.symbolZOrder
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textJustify
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textOffset
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

import link.smartcity.linkmobile.R
import link.smartcity.model.inventory.Location

/**
 * Rebuilds the whole dumpster overlay from scratch, so it can be called again with a new location
 * list. The old layers go first, then their source, before the same ids are registered again.
 */
fun Style.drawDumpstersLocationsByZone(context: Context, locations: List<Location>) {
    val inventoryList = locations.getInventoryProperties()
    val dumpsterBitmap =
        ContextCompat.getDrawable(context, R.drawable.ic_dumpster_gray)
    val dumpsterFullBitmap =
        ContextCompat.getDrawable(context, R.drawable.ic_dumpster_red)

    // Layers are removed before the source they read from, because a source still referenced by
    // layers cannot be removed. Re-adding an existing source id would also fail.
    removeLayer("LAYER_INCIDENCE_DUMPSTER_ID")
    removeLayer("LAYER_REVIEWED_DUMPSTER_ID")
    removeLayer("LAYER_INCIDENCE_BADGE_DUMPSTER_ID")
    removeLayer("LAYER_INCIDENCE_BADGE_DUMPSTER_BACKGROUND_ID")
    removeLayer("LAYER_DUMPSTER_ID")
    removeSource("SOURCE_DUMPSTERS_ID")

    addSource(
        GeoJsonSource(
            "SOURCE_DUMPSTERS_ID",
            FeatureCollection.fromFeatures(inventoryList)
        )
    )

    // An image is registered only if its drawable resolved. Otherwise the layer that names this
    // icon id has no image to show.
    dumpsterBitmap?.let { addImage("ICON_DUMPSTER_ID", it) }
    dumpsterFullBitmap?.let { addImage("ICON_INCIDENCE_DUMPSTER_ID", it) }

    //Draw Layers
    drawLocationIcons(
        "ICON_DUMPSTER_ID",
        "ICON_INCIDENCE_DUMPSTER_ID",
        "LAYER_DUMPSTER_ID",
        "LAYER_INCIDENCE_DUMPSTER_ID",
        "SOURCE_DUMPSTERS_ID"
    )

    drawReviewedLocations(context, "LAYER_REVIEWED_DUMPSTER_ID", "SOURCE_DUMPSTERS_ID")
    drawLocationBadges(
        context,
        "LAYER_INCIDENCE_BADGE_DUMPSTER_ID",
        "LAYER_INCIDENCE_BADGE_DUMPSTER_BACKGROUND_ID",
        "SOURCE_DUMPSTERS_ID"
    )
}

/**
 * Same sequence as the dumpster version, with bin drawables and bin-specific layer, source and
 * icon ids. The two overlays can therefore coexist on one style.
 */
fun Style.drawBinsLocationsByZone(context: Context, locations: List<Location>) {
    val inventoryList = locations.getInventoryProperties()
    val binBitmap =
        ContextCompat.getDrawable(context, R.drawable.ic_bin_gray)
    val binFullBitmap =
        ContextCompat.getDrawable(context, R.drawable.ic_bin_red)

    removeLayer("LAYER_INCIDENCE_BIN_ID")
    removeLayer("LAYER_REVIEWED_BIN_ID")
    removeLayer("LAYER_INCIDENCE_BADGE_BIN_ID")
    removeLayer("LAYER_INCIDENCE_BADGE_BIN_BACKGROUND_ID")
    removeLayer("LAYER_BIN_ID")
    removeSource("SOURCE_BINS_ID")

    addSource(
        GeoJsonSource(
            "SOURCE_BINS_ID",
            FeatureCollection.fromFeatures(inventoryList)
        )
    )

    binBitmap?.let { addImage("ICON_BIN_ID", it) }
    binFullBitmap?.let { addImage("ICON_INCIDENCE_BIN_ID", it) }

    //Draw Layers
    drawLocationIcons(
        "ICON_BIN_ID",
        "ICON_INCIDENCE_BIN_ID",
        "LAYER_BIN_ID",
        "LAYER_INCIDENCE_BIN_ID",
        "SOURCE_BINS_ID"
    )
    drawReviewedLocations(context, "LAYER_REVIEWED_BIN_ID", "SOURCE_BINS_ID")
    drawLocationBadges(
        context,
        "LAYER_INCIDENCE_BADGE_BIN_ID",
        "LAYER_INCIDENCE_BADGE_BIN_BACKGROUND_ID",
        "SOURCE_BINS_ID"
    )
}

/**
 * Maps each Location to a point feature, longitude first as GeoJSON requires. It attaches the
 * properties that the layer filters, sort keys and badge text read by name.
 */
private fun List<Location>.getInventoryProperties() =
    this.map { inventory ->
        Feature.fromGeometry(
            Point.fromLngLat(
                inventory.coordinates.longitude,
                inventory.coordinates.latitude
            )
        ).apply {
            addStringProperty(
                "PROPERTY_FURNITURE_TYPE_GROUP",
                inventory.furnitureTypeGroup
            )
            addStringProperty(
                "PROPERTY_LOCATION_CODE",
                inventory.code
            )
            // Every location feature gets sort key 1. The selected marker gets 0, so both layers
            // sort on the same property.
            addNumberProperty(
                "PROPERTY_Z_INDEX",
                1f
            )
            addBooleanProperty(
                "PROPERTY_REVIEWED_LOCATION",
                inventory.reviewed
            )
            // This count picks the layers a feature appears in. For example, 0 shows only the gray
            // icon, while 3 shows the red icon plus a badge reading 3. A negative count matches
            // none of the count filters.
            addNumberProperty(
                "PROPERTY_INCIDENCES_LOCATION",
                inventory.incidences
            )
        }
    }

/**
 * Builds two layers on one source with complementary filters (count == 0 versus count > 0). A
 * location therefore gets either the normal or the incidence icon, never both. Overlap and
 * placement are left to collision detection, so crowded icons may be hidden.
 */
private fun Style.drawLocationIcons(
    locationIconId: String,
    incidenceLocationIconId: String,
    locationLayerId: String,
    incidenceLocationLayerId: String,
    locationSourceId: String
) {
    val locations = SymbolLayer(locationLayerId, locationSourceId)
        .withProperties(
            iconImage(locationIconId),
            iconAllowOverlap(false),
            iconIgnorePlacement(false),
            symbolZOrder(Property.SYMBOL_Z_ORDER_AUTO),
            symbolSortKey(get("PROPERTY_Z_INDEX")),
        )
        .withFilter(
            eq(
                get("PROPERTY_INCIDENCES_LOCATION"),
                literal(0)
            )
        )

    val incidenceLocations =
        SymbolLayer(incidenceLocationLayerId, locationSourceId)
            .withProperties(
                iconImage(incidenceLocationIconId),
                iconAllowOverlap(false),
                iconIgnorePlacement(false),
                symbolZOrder(Property.SYMBOL_Z_ORDER_AUTO),
                symbolSortKey(get("PROPERTY_Z_INDEX")),
            ).withFilter(
                gt(
                    get("PROPERTY_INCIDENCES_LOCATION"),
                    literal(0)
                )
            )

    // Layers added later render above earlier ones, so incidence icons draw over plain ones.
    addLayer(locations)
    addLayer(incidenceLocations)
}

/**
 * Adds a small reviewed mark on top of each reviewed location. It is offset 8 right and 6 down
 * from the feature's anchor. Overlap is allowed, so collision with the base icon never hides it.
 */
private fun Style.drawReviewedLocations(
    context: Context,
    layerReviewedId: String,
    sourceId: String
) {
    ContextCompat.getDrawable(
        context,
        R.drawable.ic_reviewed
    )?.let { addImage("ICON_REVIEWED_LOCATION_ID", it) }

    val reviewedLocation = SymbolLayer(layerReviewedId, sourceId)
        .withProperties(
            iconImage("ICON_REVIEWED_LOCATION_ID"),
            iconAllowOverlap(true),
            iconIgnorePlacement(true),
            iconOffset(arrayOf(8f, 6f))
        ).withFilter(
            eq(
                get("PROPERTY_REVIEWED_LOCATION"),
                literal(true)
            )
        )
    // Added after the icon layers, so the mark sits above them.
    addLayer(reviewedLocation)
}

/**
 * Draws an incidence badge as two layers: a background image offset 8 right and 8 up, and a text
 * layer showing the count. Both use the same count > 0 filter, so a badge background never appears
 * without its number.
 */
private fun Style.drawLocationBadges(
    context: Context,
    layerBadgeId: String,
    layerBackgroundId: String,
    sourceId: String
) {
    ContextCompat.getDrawable(
        context,
        R.drawable.ic_map_badge
    )?.let { addImage("ICON_LOCATION_BADGE_ID", it) }

    // The badge text is the raw incidence property, in white at 0.4 of the default font size. For
    // example, a feature with 5 incidences renders "5".
    val stringFormat: FormatEntry =
        formatEntry(
            get("PROPERTY_INCIDENCES_LOCATION"),
            formatTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            ),
            formatFontScale(0.4)
        )

    val incidenceBadgeBackgrounds = SymbolLayer(layerBackgroundId, sourceId)
        .withProperties(
            iconImage("ICON_LOCATION_BADGE_ID"),
            iconAllowOverlap(true),
            iconIgnorePlacement(true),
            iconOffset(arrayOf(8f, -8f))
        ).withFilter(
            gt(
                get("PROPERTY_INCIDENCES_LOCATION"),
                literal(0)
            )
        )

    // The text offset is in ems (0.5 right, 0.5 up), which places the number near the shifted
    // background image.
    val incidenceBadges = SymbolLayer(layerBadgeId, sourceId)
        .withProperties(
            textField(format(stringFormat)),
            textOffset(arrayOf(0.5f, -.5f)),
            textJustify(Property.TEXT_JUSTIFY_LEFT),
            textAllowOverlap(true),
            textIgnorePlacement(true)
        ).withFilter(
            gt(
                get("PROPERTY_INCIDENCES_LOCATION"),
                literal(0)
            )
        )

    // The background goes in first so the number renders on top of it.
    addLayer(incidenceBadgeBackgrounds)
    addLayer(incidenceBadges)
}

/**
 * Clears any selected marker, then flips each named layer's visibility. Ids not in the style are
 * skipped by the null-safe getLayer. Any layer whose visibility is not VISIBLE, including one set
 * to NONE, becomes visible.
 */
fun Style.toggleLayer(layers: List<String>) {
    removeLayer("LAYER_SELECTED_ID")
    removeSource("SOURCE_SELECTED_ID")

    layers.forEach {
        getLayer(it)?.apply {
            if (Property.VISIBLE == visibility.value) {
                setProperties(visibility(Property.NONE))
            } else {
                setProperties(visibility(Property.VISIBLE))
            }
        }
    }
}

/**
 * Wraps the given geometry in a single feature for the selected marker.
 */
fun MapboxMap.drawSelectedDevice(context: Context, geometry: Geometry) {
    val singleFeature = Feature.fromGeometry(geometry)
    this.createSelectedLayer(context, singleFeature)
}

/**
 * Gives the feature sort key 0, below the locations' 1. The drawable is loaded before waiting on
 * the style.
 */
private fun MapboxMap.createSelectedLayer(
    context: Context,
    singleFeatureOne: Feature
) {
    singleFeatureOne.addNumberProperty(
        "PROPERTY_Z_INDEX", 0f
    )

    val bitmap =
        ContextCompat.getDrawable(context, R.drawable.ic_selected_circle)

    this@createSelectedLayer.getStyle { style ->
        this@createSelectedLayer.removeSelectedDevice()
        style.addSource(GeoJsonSource("SOURCE_SELECTED_ID", singleFeatureOne))
        bitmap?.let { style.addImage("ICON_SELECTED_ID", it) }
        val selectedDeviceLayer = SymbolLayer("LAYER_SELECTED_ID", "SOURCE_SELECTED_ID")
            .withProperties(
                iconImage("ICON_SELECTED_ID"),
                iconSize(1f),
                iconAllowOverlap(true),
                iconIgnorePlacement(true),
                symbolZOrder(Property.SYMBOL_Z_ORDER_AUTO),
                symbolSortKey(get("PROPERTY_Z_INDEX")),
            )
        // Inserted beneath the dumpster icon layer, so the selection ring renders under those
        // icons rather than covering them.
        style.addLayerBelow(selectedDeviceLayer, "LAYER_DUMPSTER_ID")
    }
}

/**
 * Removes the selected marker's layer before its source, for the same reason as the overlay
 * rebuilds.
 */
fun MapboxMap.removeSelectedDevice() {
    this@removeSelectedDevice.getStyle { style ->
        style.removeLayer("LAYER_SELECTED_ID")
        style.removeSource("SOURCE_SELECTED_ID")
    }
}
