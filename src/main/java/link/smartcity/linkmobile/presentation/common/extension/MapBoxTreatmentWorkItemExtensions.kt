/*
 * Extension functions on a Mapbox Style that add the layers drawing one work item's itinerary and
 * the shared furniture locations. Each work-item function reads from the GeoJSON source that
 * WorksheetMap.getWorkItemSource derives from workItem.id, and picks features by the "type"
 * property, by geometry type or by "cardinal". Colours follow one pattern: a finished item is grey
 * (hitGray), an unfinished one uses workItem.color, and a missing colour falls back to slateGray
 * or leaves the drawable untinted. Point icons go through drawMapPoint with an icon id, a layer
 * id, a source id and a filter. Line and area layers take a show flag that only sets their initial
 * visibility.
 */
package link.smartcity.linkmobile.presentation.common.extension

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat

import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression.FormatOption.formatFontScale
import com.mapbox.mapboxsdk.style.expressions.Expression.FormatOption.formatTextColor
import com.mapbox.mapboxsdk.style.expressions.Expression.FormatOption.formatTextFont
import com.mapbox.mapboxsdk.style.expressions.Expression.all
import com.mapbox.mapboxsdk.style.expressions.Expression.any
import com.mapbox.mapboxsdk.style.expressions.Expression.eq
import com.mapbox.mapboxsdk.style.expressions.Expression.format
import com.mapbox.mapboxsdk.style.expressions.Expression.formatEntry
import com.mapbox.mapboxsdk.style.expressions.Expression.geometryType
import com.mapbox.mapboxsdk.style.expressions.Expression.get
import com.mapbox.mapboxsdk.style.expressions.Expression.gt
import com.mapbox.mapboxsdk.style.expressions.Expression.literal
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineDasharray
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.symbolPlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textJustify
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textOffset
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

import link.smartcity.linkmobile.R
import link.smartcity.model.map.WorksheetMap
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.model.worksheet.WorkItem

/**
 * Adds the locations source and one icon layer each for containers and bins.
 */
fun Style.drawLocations(featureCollection: FeatureCollection?, context: Context) {

    // Both point layers below name this source id, so it is added first.
    addSource(GeoJsonSource("SOURCE_LOCATIONS_ID", featureCollection))

    // A feature whose PROPERTY_FURNITURE_TYPE_GROUP is neither "container" nor "bin" matches
    // neither filter and gets no icon.
    val propertyFilterDumpster =
        eq(get("PROPERTY_FURNITURE_TYPE_GROUP"), literal("container"))

    val propertyFilterBin =
        eq(get("PROPERTY_FURNITURE_TYPE_GROUP"), literal("bin"))

    val ic_dumpster = ContextCompat.getDrawable(context, R.drawable.ic_dumpster_gray)

    // If the drawable cannot be loaded, the dumpster layer is skipped and the bin layer is still
    // drawn.
    ic_dumpster?.let {
        drawMapPoint(
            it,
            "ICON_DUMPSTER_ID",
            "LAYER_DUMPSTER_ID",
            "SOURCE_LOCATIONS_ID",
            propertyFilterDumpster
        )
    }

    val ic_bin = ContextCompat.getDrawable(context, R.drawable.ic_bin_gray)

    ic_bin?.let {
        drawMapPoint(
            it,
            "ICON_BIN_ID",
            "LAYER_BIN_ID",
            "SOURCE_LOCATIONS_ID",
            propertyFilterBin
        )
    }
}

/**
 * Draws numbered break points: an icon plus a text label showing the feature's "cardinal" value.
 */
fun Style.drawBreakPoints(
    context: Context,
    workItem: WorkItem
) {
    // mutate() gives this drawable its own state, so the tint below does not change other
    // drawables loaded from the same resource.
    val breakPointDrawable = ContextCompat.getDrawable(context, R.drawable.ic_breakpoint)?.mutate()

    val color = workItem.color

    // With no work item colour the icon keeps its resource colours, even when the item is
    // finished.
    if (color != null) {
        if (workItem.isFinished) {
            breakPointDrawable?.setTint(ContextCompat.getColor(context, R.color.hitGray))
        } else {
            breakPointDrawable?.setTint(color)
        }
    }

    // Only features with cardinal > 0 are drawn: a feature with cardinal 3 gets an icon and the
    // label "3"; one with cardinal 0 gets neither.
    val propertyFilterBreakPoint = gt(get("cardinal"), literal(0))

    breakPointDrawable?.let {
        drawMapPoint(
            it,
            WorksheetMap.getWorkItemResource("ICON_BREAKPOINT", workItem.id),
            WorksheetMap.getWorkItemResource("LAYER_BREAKPOINT", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id),
            propertyFilterBreakPoint
        )
    }

    // The label is the cardinal value itself, in white at 0.6 of the base font size, so it fits on
    // the icon.
    val format = format(
        formatEntry(
            get("cardinal"),
            formatTextColor(ContextCompat.getColor(context, R.color.white)),
            formatFontScale(0.6)
        )
    )

    // Uses the same source and the same cardinal > 0 filter as the icon layer, so each label sits
    // on its icon, lifted by 0.05 em.
    addLayer(
        SymbolLayer(
            WorksheetMap.getWorkItemResource("LAYER_BREAKPOINT_CARDINAL", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)
        )
            .withProperties(
                textField(format),
                textOffset(arrayOf(0f, -0.05f))
            )
            .withFilter(gt(get("cardinal"), literal(0)))
    )
}

/**
 * Labels the start and end features with the unit code above the feature's own time.
 */
fun Style.drawItineraryInfo(context: Context, workItem: WorkItem) {
    // Three entries: the unit code in bold, a newline scaled to 0.1 so the gap between the lines
    // stays small, then the per-feature "time". The unit code is the same on every matching
    // feature; only the time differs.
    val startEndText = format(
        formatEntry(
            workItem.hierarchy.unitCode,
            formatTextColor(ContextCompat.getColor(context, R.color.tundora)),
            formatFontScale(0.8),
            formatTextFont(arrayOf("archivo_bold"))
        ),
        formatEntry(
            "\n",
            formatFontScale(0.1)
        ),
        formatEntry(
            get("time"),
            formatFontScale(0.8),
            formatTextColor(ContextCompat.getColor(context, R.color.tundora))
        )
    )

    // The 3.2 em horizontal offset, with left justification, places the text to the right of the
    // start and end icons.
    addLayer(
        SymbolLayer(
            WorksheetMap.getWorkItemResource("LAYER_START_END_INFO", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)
        )
            .withProperties(
                textField(startEndText),
                textOffset(arrayOf(3.2f, 0f)),
                textJustify(Property.TEXT_JUSTIFY_LEFT)
            )
            .withFilter(
                any(
                    eq(get("type"), literal("start")),
                    eq(get("type"), literal("end"))
                )
            )
    )
}
/**
 * Shows the "time" property next to control and supplying features, in slateGray at 0.8 scale.
 */
fun Style.drawTimeInfo(context: Context, workItem: WorkItem) {
    val timeWindowText = format(
        formatEntry(
            get("time"),
            formatTextColor(ContextCompat.getColor(context, R.color.slateGray)),
            formatFontScale(0.8)
        )
    )

    // The offset is 1.6 em, smaller than the 3.2 em used for the start and end labels.
    addLayer(
        SymbolLayer(
            WorksheetMap.getWorkItemResource("LAYER_TIME_INFO", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)
        )
            .withProperties(
                textField(timeWindowText),
                textOffset(arrayOf(1.6f, -0.05f)),
                textJustify(Property.TEXT_JUSTIFY_LEFT)
            )
            .withFilter(
                any(
                    eq(get("type"), literal("control")),
                    eq(get("type"), literal("supplying"))
                )
            )
    )
}

/**
 * Draws the start feature with a layer-list drawable whose background circle takes the work item
 * colour.
 */
fun Style.drawStartPOI(context: Context, workItem: WorkItem) {
    // The resource must be a layer-list containing a background_circle layer that is a
    // GradientDrawable; otherwise one of these casts throws. mutate() keeps the tint local to this
    // copy.
    val startDrawable = ContextCompat.getDrawable(context, R.drawable.itinerary_start_circle)?.mutate() as LayerDrawable
    val backgroundCircle = startDrawable.findDrawableByLayerId(R.id.background_circle) as GradientDrawable

    val color = workItem.color
    // Only the background layer is tinted; the other layers of the drawable keep their colours.
    if (color != null) {
        if (workItem.isFinished) {
            backgroundCircle.setTint(ContextCompat.getColor(context, R.color.hitGray))
        } else {
            backgroundCircle.setTint(color)
        }
    }

    val propertyFilterStartPoint = eq(get("type"), literal("start"))

    drawMapPoint(
        startDrawable,
        WorksheetMap.getWorkItemResource("ICON_START_POINT", workItem.id),
        WorksheetMap.getWorkItemResource("LAYER_START_POINT", workItem.id),
        WorksheetMap.getWorkItemSource(workItem.id),
        propertyFilterStartPoint
    )
}

/**
 * Same as drawStartPOI, but for the feature with type "end" and the end-circle drawable.
 */
fun Style.drawEndPOI(context: Context, workItem: WorkItem) {
    val endDrawable = ContextCompat.getDrawable(context, R.drawable.itinerary_end_circle)?.mutate() as LayerDrawable
    val backgroundCircle = endDrawable.findDrawableByLayerId(R.id.background_circle) as GradientDrawable

    val color = workItem.color
    if (color != null) {
        if (workItem.isFinished) {
            backgroundCircle.setTint(ContextCompat.getColor(context, R.color.hitGray))
        } else {
            backgroundCircle.setTint(color)
        }
    }

    val propertyFilterEndPoint = eq(get("type"), literal("end"))

    drawMapPoint(
        endDrawable,
        WorksheetMap.getWorkItemResource("ICON_END_POINT", workItem.id),
        WorksheetMap.getWorkItemResource("LAYER_END_POINT", workItem.id),
        WorksheetMap.getWorkItemSource(workItem.id),
        propertyFilterEndPoint
    )
}

/**
 * Draws control features with a background circle that is always mySin, whatever the work item
 * colour or finished state.
 */
fun Style.drawControlPOI(context: Context, workItem: WorkItem) {
    val controlDrawable = ContextCompat.getDrawable(context, R.drawable.control_circle)?.mutate() as LayerDrawable
    val backgroundCircle = controlDrawable.findDrawableByLayerId(R.id.background_circle) as GradientDrawable
    backgroundCircle.setTint(ContextCompat.getColor(context, R.color.mySin))

    val propertyFilterControlPoint = eq(get("type"), literal("control"))

    // The icon id is a fixed string, the same for every work item, while the layer id is derived
    // per work item.
    drawMapPoint(
        controlDrawable,
        "ICON_CONTROL_POINT",
        WorksheetMap.getWorkItemResource("LAYER_CONTROL_POINT", workItem.id),
        WorksheetMap.getWorkItemSource(workItem.id),
        propertyFilterControlPoint
    )
}

/**
 * Draws rest icons for "break" features, without any tint.
 */
fun Style.drawRestPOI(context: Context, workItem: WorkItem) {
    val restPointDrawable = ContextCompat.getDrawable(context, R.drawable.ic_rest)

    // Both conditions must hold: the geometry is a Point or a MultiPoint, and type is "break". A
    // break LineString is not drawn here.
    val propertyFilterRestPoint = all(
        any(
            eq(geometryType(), literal("Point")),
            eq(geometryType(), literal("MultiPoint"))
        ),
        eq(get("type"), literal("break"))
    )

    // The fixed icon id is shared by all work items, as in drawControlPOI.
    restPointDrawable?.let {
        drawMapPoint(
            it,
            "ICON_REST_POINT",
            WorksheetMap.getWorkItemResource("LAYER_REST_POINT", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id),
            propertyFilterRestPoint
        )
    }
}

/**
 * Draws the polygon areas of treatment work items as a translucent fill and a thin outline.
 */
fun Style.drawWorkItemTreatmentAreas(
    context: Context,
    workItem: WorkItem,
    show: Boolean
) {
    // Returns before adding any layer unless the control unit type is ControlUnit.TREATMENT.
    if (workItem.hierarchy.controlUnitType !is ControlUnit.TREATMENT) return

    // The finished state is not checked here; only a missing colour changes the result, to
    // slateGray.
    val areasColor = workItem.color ?: ContextCompat.getColor(context, R.color.slateGray)

    // Matches only Polygon and MultiPolygon geometries, so the fill and the outline cover the same
    // features.
    val propertyFilterArea = any(
        eq(geometryType(), literal("Polygon")),
        eq(geometryType(), literal("MultiPolygon"))
    )

    // At opacity 0.2 the map stays visible under the area. When show is false the layer is still
    // added, with visibility NONE.
    addLayer(
        FillLayer(
            WorksheetMap.getWorkItemResource("LAYER_TREATMENT_AREA", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)
        ).withProperties(
            fillColor(workItem.color ?: ContextCompat.getColor(context, R.color.slateGray)),
            fillOpacity(0.2f),
            visibility(if (show) Property.VISIBLE else Property.NONE)
        ).withFilter(propertyFilterArea)
    )

    addLayer(
        LineLayer(
            WorksheetMap.getWorkItemResource("LAYER_TREATMENT_LINE_AREA", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)
        ).withProperties(
            lineWidth(0.5f),
            lineColor(areasColor),
            visibility(if (show) Property.VISIBLE else Property.NONE)
        ).withFilter(propertyFilterArea)
    )
}

/**
 * Draws the "working" line segments and the direction arrows along them.
 */
fun Style.drawWorkItemLines(
    context: Context,
    workItem: WorkItem,
    show: Boolean
) {
    // A finished item's line is hitGray even when it has no colour; an unfinished one uses its
    // colour or slateGray.
    val layerColor = when (workItem.isFinished) {
        true -> ContextCompat.getColor(context, R.color.hitGray)
        false -> workItem.color ?: ContextCompat.getColor(context, R.color.slateGray)
    }

    addLayer(
        LineLayer(
            WorksheetMap.getWorkItemResource("LAYER_LINE", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)
        )
            .withProperties(
                lineWidth(2f),
                lineColor(layerColor),
                visibility(if (show) Property.VISIBLE else Property.NONE)
            )
            .withFilter(
                all(
                    any(
                        eq(geometryType(), literal("LineString")),
                        eq(geometryType(), literal("MultiLineString"))
                    ),
                    eq(get("type"), literal("working"))
                )
            )
    )

    // Draw arrows on itinerary path
    val ic_arrow = ContextCompat.getDrawable(context, R.drawable.ic_map_arrow)?.mutate()

    // Unlike the line colour above, the arrow tint is set only when the colour is non-null, so
    // with a null colour the arrow keeps its resource colour, even when finished.
    val color = workItem.color

    if (color != null) {
        if (workItem.isFinished) {
            ic_arrow?.setTint(ContextCompat.getColor(context, R.color.hitGray))
        } else {
            ic_arrow?.setTint(color)
        }
    }

    ic_arrow?.let {
        // The image is added before the symbol layer that refers to it by the same derived id.
        addImage(WorksheetMap.getWorkItemResource("ICON_ARROW", workItem.id), it)
    }

    // Line placement repeats the arrow along each working line. allowOverlap keeps arrows that
    // collide with other symbols from being dropped.
    addLayer(
        SymbolLayer(
            WorksheetMap.getWorkItemResource("LAYER_ARROW_LINE", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)
        ).withProperties(
            iconImage(WorksheetMap.getWorkItemResource("ICON_ARROW", workItem.id)),
            symbolPlacement(Property.SYMBOL_PLACEMENT_LINE),
            iconAllowOverlap(true),
            visibility(if (show) Property.VISIBLE else Property.NONE)
        ).withFilter(
            all(
                any(
                    eq(geometryType(), literal("LineString")),
                    eq(geometryType(), literal("MultiLineString"))
                ),
                eq(get("type"), literal("working"))
            )
        )
    )
}

/**
 * Draws "supplying" lines dashed, in the work item colour or slateGray, whatever the finished
 * state.
 */
fun Style.drawWorkItemDashedLines(
    context: Context,
    workItem: WorkItem,
    show: Boolean
) {
    // Dash lengths are in units of the line width: at width 2, the pattern 2, 4 gives 4 px dashes
    // and 8 px gaps.
    addLayer(
        LineLayer(
            WorksheetMap.getWorkItemResource("LAYER_DASHED_LINE", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)
        ).withProperties(
            lineWidth(2f),
            lineDasharray(arrayOf(2f, 4f)),
            lineColor(workItem.color ?: ContextCompat.getColor(context, R.color.slateGray)),
            visibility(if (show) Property.VISIBLE else Property.NONE)
        ).withFilter(
            all(
                any(
                    eq(geometryType(), literal("LineString")),
                    eq(geometryType(), literal("MultiLineString"))
                ),
                eq(get("type"), literal("supplying"))
            )
        )
    )
}

/**
 * Draws "displacement" lines as a fine dotted line.
 */
fun Style.drawWorkItemDotedLines(
    context: Context,
    workItem: WorkItem,
    show: Boolean
) {
    // At width 1, the pattern 1, 1 gives 1 px on and 1 px off, which reads as dots.
    addLayer(
        LineLayer(
            WorksheetMap.getWorkItemResource("LAYER_DOTED_LINE", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)
        ).withProperties(
            lineWidth(1f),
            lineDasharray(arrayOf(1f, 1f)),
            lineColor(workItem.color ?: ContextCompat.getColor(context, R.color.slateGray)),
            visibility(if (show) Property.VISIBLE else Property.NONE)
        ).withFilter(
            all(
                any(
                    eq(geometryType(), literal("LineString")),
                    eq(geometryType(), literal("MultiLineString"))
                ),
                eq(get("type"), literal("displacement"))
            )
        )
    )
}
