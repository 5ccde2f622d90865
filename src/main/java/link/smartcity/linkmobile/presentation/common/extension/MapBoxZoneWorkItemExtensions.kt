/*
 * Draws a work item's zone as a faint fill with a thin outline of the same color, only for
 * district, neighborhood and custom zone control units.
 */
package link.smartcity.linkmobile.presentation.common.extension

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import link.smartcity.linkmobile.R
import link.smartcity.model.map.WorksheetMap
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.model.worksheet.WorkItem

fun Style.drawWorkItemZoneAreas(context: Context, workItem: WorkItem) {
    // Any other control unit type adds no layers.
    if (workItem.hierarchy.controlUnitType is ControlUnit.DISTRICT || workItem.hierarchy.controlUnitType is ControlUnit.NEIGHBORHOOD || workItem.hierarchy.controlUnitType is ControlUnit.CUSTOM_ZONE) {
        // Items without a color fall back to slateGray for both fill and outline.
        val color = workItem.color ?: ContextCompat.getColor(context, R.color.slateGray)
        // Keeps the start, end and control point features of the same per-item source out of both
        // layers.
        val filter = Expression.any(
            Expression.eq(Expression.geometryType(), Expression.literal("Polygon")),
            Expression.eq(Expression.geometryType(), Expression.literal("MultiPolygon")))
        val area = FillLayer(WorksheetMap.getWorkItemResource("LAYER_ZONE_AREA", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)).withProperties(
            PropertyFactory.fillColor(color),
            PropertyFactory.fillOpacity(0.1f)).withFilter(filter)
        addLayer(area)
        val line = LineLayer(WorksheetMap.getWorkItemResource(
            "LAYER_ZONE_LINE_AREA", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id))
            .withProperties(PropertyFactory.lineWidth(0.5f), PropertyFactory.lineColor(color))
            .withFilter(filter)
        // Added after the fill so the outline draws on top of it.
        addLayer(line)
    }
}
