/*
 * Draws one work item on a Mapbox style as a control point: an icon at the item's coordinates with
 * a two-line text label beside it. Every style id is built from a fixed prefix and the item's id,
 * so different items don't clash. Redrawing the same item replaces its earlier source and layers.
 * The point feature carries the item's start time as a property, which the label reads when the
 * item isn't finished.
 */
package link.smartcity.linkmobile.presentation.common.extension

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression.FormatOption.formatFontScale
import com.mapbox.mapboxsdk.style.expressions.Expression.FormatOption.formatTextColor
import com.mapbox.mapboxsdk.style.expressions.Expression.FormatOption.formatTextFont
import com.mapbox.mapboxsdk.style.expressions.Expression.format
import com.mapbox.mapboxsdk.style.expressions.Expression.formatEntry
import com.mapbox.mapboxsdk.style.expressions.Expression.get
import com.mapbox.mapboxsdk.style.expressions.Expression.literal
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAnchor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textJustify
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textOffset
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.formatToUITime
import link.smartcity.model.location.Coordinates
import link.smartcity.model.map.WorksheetMap
import link.smartcity.model.worksheet.WorkItem

fun Style.drawLocationWorkItemPoint(
    context: Context,
    coordinates: Coordinates,
    workItem: WorkItem
) {
    val features = mutableListOf<Feature>()
    // Point.fromLngLat takes longitude first, so the order is swapped from the usual latitude,
    // longitude.
    val featureSource =
        Feature.fromGeometry(Point.fromLngLat(coordinates.longitude, coordinates.latitude))
    // The label's second line reads "time".
    workItem.startDate?.let { featureSource.addStringProperty(WorksheetMap.Properties.PROPERTY_TIME, it.formatToUITime()) }
    features.add(featureSource)

    // The icon is registered only when the drawable resolves. If getDrawable returns null, the
    // icon layer below refers to an image id that isn't added here.
    ContextCompat.getDrawable(context, R.drawable.ic_location_control)?.let {
        addImage(WorksheetMap.getWorkItemResource(
            "ICON_LOCATION_CONTROL", workItem. id),it)

    }

    // Both layers are dropped before their shared source, since a source isn't removed while a
    // layer still uses it. This lets the adds below reuse the same ids on a redraw.
    removeLayer(WorksheetMap.getWorkItemResource("LAYER_LOCATION_CONTROL", workItem.id))
    removeLayer(WorksheetMap.getWorkItemResource("LAYER_LOCATION_CONTROL_INFO", workItem.id))

    removeSource(WorksheetMap.getWorkItemResource("SOURCE_LOCATION_CONTROL", workItem.id))

    addSource(GeoJsonSource(
        WorksheetMap.getWorkItemResource(
            "SOURCE_LOCATION_CONTROL", workItem.id,
        ),
        FeatureCollection.fromFeatures(features)
    ))

    // The icon layer ignores collisions both ways, so the marker shows even where it overlaps
    // other symbols.
    addLayer(
        SymbolLayer(WorksheetMap.getWorkItemResource("LAYER_LOCATION_CONTROL",
            workItem.id),
            WorksheetMap.getWorkItemResource(
                "SOURCE_LOCATION_CONTROL",
                workItem.id
            )).withProperties(
            iconImage(
                WorksheetMap.getWorkItemResource(
                    "ICON_LOCATION_CONTROL", workItem.id)
            ),
            iconAllowOverlap(true),
            iconIgnorePlacement(true)
            )
    )


    // The 0.1 scale on the newline keeps the gap between the two lines small. A finished item
    // shows the localized reviewed text. Any other item shows the feature's "time" property, its
    // start time once started.
    val format = format(
        formatEntry(
            workItem.hierarchy.unitCode,

            formatTextColor(
                ContextCompat.getColor(
                    context, R.color.tundora
                )
            ),
            formatFontScale(0.8),
            formatTextFont(arrayOf("archivo_bold"))
        ),

        formatEntry(
            "\n",
            formatFontScale(0.1)
        ),

        formatEntry(
            if (workItem.isFinished) literal(context.getString(R.string.reviewed)) else get("time"),
            formatFontScale(0.8),
            formatTextColor(
                ContextCompat.getColor(
                    context, R.color.hitGray
                )
            )
        )
    )

    // The label layer shares the icon's source, so it sits at the same point. The left anchor with
    // a 1 em x-offset starts the text just right of the icon. Because text placement isn't
    // ignored, the label can be hidden where it collides while the icon stays.
    addLayer(
        SymbolLayer(
            WorksheetMap.getWorkItemResource(
                "LAYER_LOCATION_CONTROL_INFO",
                workItem.id
            ),
            WorksheetMap.getWorkItemResource(
                "SOURCE_LOCATION_CONTROL",
                workItem.id
            )
        ).withProperties(
            textIgnorePlacement(false),
            textField(
                format
            ),
            textOffset(arrayOf(1f, 0f)),
            textAnchor(Property.TEXT_ANCHOR_LEFT),
            textJustify(Property.TEXT_JUSTIFY_LEFT),

            )
    )
}
