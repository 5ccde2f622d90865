/*
 * Adds style images and symbol layers that draw one work item's start, end and control points,
 * plus a text label beside each point. Every function reads the same per-item source from
 * WorksheetMap.getWorkItemSource and picks features by their "type" property. The point functions
 * tint a copy of a layered circle drawable, register it as a style image, then add a symbol layer
 * whose iconImage uses the same getWorkItemResource key. Finished items are shown in hitGray on
 * both icons and label.
 */
package link.smartcity.linkmobile.presentation.common.extension

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import link.smartcity.linkmobile.R
import link.smartcity.model.map.WorksheetMap
import link.smartcity.model.worksheet.WorkItem

/**
 * Draws features of type "control"; the drawable resource must be a LayerDrawable holding a
 * GradientDrawable layer with id background_circle, or the casts throw.
 */
fun Style.drawWorksheetControlPOI(context: Context, workItem: WorkItem) {

    // mutate() gives this drawable its own state, so tinting it leaves other drawables loaded from
    // the same resource unchanged.
    val layerDrawable = ContextCompat.getDrawable(context, R.drawable.control_circle)?.mutate() as LayerDrawable
    val gDrawable = (layerDrawable.findDrawableByLayerId(R.id.background_circle) as GradientDrawable)
    // With a null color the circle keeps the resource's own fill and is not grayed even when
    // finished; otherwise finished items get hitGray and open ones their own color.
    workItem.color?.let { color ->
        if (workItem.isFinished) gDrawable.setTint(ContextCompat.getColor(context, R.color.hitGray)) else gDrawable.setTint(color)
    }
    addImage(WorksheetMap.getWorkItemResource("ICON_CONTROL_POINT", workItem.id), layerDrawable)
    // iconAllowOverlap keeps each point's icon visible where it collides with other symbols.
    val control = SymbolLayer(WorksheetMap.getWorkItemResource("LAYER_CONTROL_POINT", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)).withProperties(
            PropertyFactory.iconImage(WorksheetMap.getWorkItemResource("ICON_CONTROL_POINT", workItem.id)),
            PropertyFactory.iconAllowOverlap(true)).withFilter(Expression.eq(Expression.get("type"), Expression.literal("control")))
    addLayer(control)
}

/**
 * Same steps as the control point, using itinerary_start_circle and features of type "start".
 */
fun Style.drawWorksheetStartPOI(context: Context, workItem: WorkItem) {

    val layerDrawable = ContextCompat.getDrawable(context, R.drawable.itinerary_start_circle)?.mutate() as LayerDrawable
    val gDrawable = (layerDrawable.findDrawableByLayerId(R.id.background_circle) as GradientDrawable)
    workItem.color?.let { color ->
        if (workItem.isFinished) gDrawable.setTint(ContextCompat.getColor(context, R.color.hitGray)) else gDrawable.setTint(color)
    }
    addImage(WorksheetMap.getWorkItemResource("ICON_START_POINT", workItem.id), layerDrawable)
    val start = SymbolLayer(WorksheetMap.getWorkItemResource("LAYER_START_POINT", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)).withProperties(
            PropertyFactory.iconImage(WorksheetMap.getWorkItemResource("ICON_START_POINT", workItem.id)),
            PropertyFactory.iconAllowOverlap(true)).withFilter(Expression.eq(Expression.get("type"), Expression.literal("start")))
    addLayer(start)

}

fun Style.drawWorksheetEndPOI(context: Context, workItem: WorkItem) {
    val layerDrawable = ContextCompat.getDrawable(context, R.drawable.itinerary_end_circle)?.mutate() as LayerDrawable
    val gDrawable = (layerDrawable.findDrawableByLayerId(R.id.background_circle) as GradientDrawable)
    workItem.color?.let { color ->
        if (workItem.isFinished) gDrawable.setTint(ContextCompat.getColor(context, R.color.hitGray)) else gDrawable.setTint(color)
    }
    addImage(WorksheetMap.getWorkItemResource("ICON_END_POINT", workItem.id), layerDrawable)
    val end = SymbolLayer(WorksheetMap.getWorkItemResource("LAYER_END_POINT", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)).withProperties(
            PropertyFactory.iconImage(WorksheetMap.getWorkItemResource("ICON_END_POINT", workItem.id)),
            PropertyFactory.iconAllowOverlap(true)).withFilter(Expression.eq(Expression.get("type"), Expression.literal("end")))
    addLayer(end)
}

fun Style.drawWorksheetInfo(context: Context, workItem: WorkItem) {

    // One color serves both label lines: hitGray when finished, tundora otherwise.
    val timeColor = if (workItem.isFinished) ContextCompat.getColor(context, R.color.hitGray) else ContextCompat.getColor(context, R.color.tundora)
    // Builds a two-line label: the unit code, then the reviewed string for finished items or the
    // feature's own "time" property; the newline entry is scaled to 0.1 so the gap between lines
    // stays small.
    val infoText: Expression = Expression.format(
        Expression.formatEntry(
            workItem.hierarchy.unitCode,
            Expression.FormatOption.formatTextColor(timeColor),
            Expression.FormatOption.formatFontScale(0.8),
            Expression.FormatOption.formatTextFont(arrayOf("archivo_bold"))
        ),
        Expression.formatEntry("\n", Expression.FormatOption.formatFontScale(0.1)),
        Expression.formatEntry(if (workItem.isFinished) Expression.literal(context.getString(R.string.reviewed)) else Expression.get("time"),
            Expression.FormatOption.formatFontScale(0.8), Expression.FormatOption.formatTextColor(timeColor)
        )
    )
    // textIgnorePlacement lets other symbols show where they collide with this label; the 3.2 em
    // offset with left justification puts the text to the right of the icon, and the filter
    // matches all three point types so each point gets a label.
    val info = SymbolLayer(WorksheetMap.getWorkItemResource("LAYER_TIME_INFO", workItem.id),
            WorksheetMap.getWorkItemSource(workItem.id)).withProperties(
            PropertyFactory.textIgnorePlacement(true),
            PropertyFactory.textField(infoText),
            PropertyFactory.textOffset(arrayOf(3.2f, 0.0f)),
            PropertyFactory.textJustify("left"))
            .withFilter(
                    Expression.any(Expression.eq(Expression.get("type"), Expression.literal("start")),
                            Expression.eq(Expression.get("type"), Expression.literal("end")),
                            Expression.eq(Expression.get("type"), Expression.literal("control"))))
    addLayer(info)
}
