/*
 * Draws task and ticket markers onto a Mapbox map style as GeoJSON sources with symbol layers on
 * top. Tasks get one source and one icon layer. Tickets are turned into features that carry
 * status, urgency and label text, and one shared source feeds several filtered icon layers plus a
 * text layer. Each public draw call removes its old layers, then its source, and re-adds them, so
 * calling it again replaces the markers instead of stacking duplicates. Layers are stacked in the
 * order they are added, so later layers draw above earlier ones.
 */
package link.smartcity.linkmobile.presentation.common.extension

import android.content.Context

import androidx.core.content.ContextCompat

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.FormatOption
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.formatToUITime
import link.smartcity.model.task_ticket.Task
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus

/**
 * Makes one point feature per task, tagged with its uuid, and swaps the whole task source and
 * layer. An empty list gives an empty collection, so the layer stays but shows nothing.
 */
fun Style.drawTasks(context: Context, tasks: List<Task>) {
    val tasksFeatures = mutableListOf<Feature>()
    tasks.forEach {
        // Mapbox points take longitude first, the reverse of the usual latitude, longitude order.
        val taskPoint = Point.fromLngLat(it.coordinates.longitude, it.coordinates.latitude)
        val taskFeature = Feature.fromGeometry(taskPoint)
        taskFeature.addStringProperty("PROPERTY_ID", it.uuid)
        tasksFeatures.add(taskFeature)
    }
    val taskDrawable = ContextCompat.getDrawable(context, R.drawable.ic_task)
    // The layer is removed before the source because Mapbox will not remove a source that a layer
    // still uses. Both removals are needed on the first call too, when there is nothing to remove,
    // because adding an existing id fails.
    removeLayer("LAYER_TASK_ID")
    removeSource("SOURCE_TASK_ID")
    addSource(GeoJsonSource("SOURCE_TASK_ID", FeatureCollection.fromFeatures(tasksFeatures)))
    // If the drawable cannot be loaded, the image is not registered, but the layer is still added
    // with the same icon name.
    taskDrawable?.let { addImage("ICON_TASK_ID", it) }
    addLayer(
        SymbolLayer("LAYER_TASK_ID", "SOURCE_TASK_ID")
            .withProperties(
                PropertyFactory.iconImage("ICON_TASK_ID"),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true)
            )
    )
}

/**
 * All five ticket layers must go before the shared source can be removed. The add order sets the
 * stacking: open and urgent pins first, then the reviewed badge over them, then closed pins, and
 * the text layer last so labels sit above every icon.
 */
fun Style.drawTickets(context: Context, tickets: List<Ticket>) {
    val ticketFeatures = getTicketsProperties(tickets)
    removeLayer("LAYER_URGENT_TICKET_ID")
    removeLayer("LAYER_TICKET_INFO_ID")
    removeLayer("LAYER_OPEN_TICKET_ID")
    removeLayer("LAYER_CLOSED_TICKET_ID")
    removeLayer("LAYER_REVIEWED_TICKET_ID")
    removeSource("SOURCE_TICKET_ID")
    addSource(GeoJsonSource("SOURCE_TICKET_ID", FeatureCollection.fromFeatures(ticketFeatures)))
    drawOpenTickets(context)
    drawUrgentTickets(context)
    drawReviewedTickets(context)
    drawClosedTickets(context)
    drawTicketInfo(context)
}

/**
 * Joins a base icon name and a status value with a hyphen. For example, base "ICON_TICKET_ID" with
 * status "X" gives "ICON_TICKET_ID-X", so open and closed pins can share a base name but stay
 * distinct images.
 */
private fun getTicketIcon(
    icon: String,
    status: String
): String {
    return "$icon-${status}"
}

/**
 * The property keys written here are the ones the layer filters and the label format read, so a
 * renamed key has to change in both places.
 */
private fun getTicketsProperties(tickets: List<Ticket>): List<Feature> {
    val ticketsFeatures = mutableListOf<Feature>()
    tickets.forEach {
        val ticketPoint = Point.fromLngLat(it.coordinates.longitude, it.coordinates.latitude)
        val ticketFeature = Feature.fromGeometry(ticketPoint)
        ticketFeature.addStringProperty("PROPERTY_ID", it.uuid)
        // Urgent only when the ticket type exactly equals "URGENT_TICKET"; any other value,
        // including a different case, is stored as false.
        ticketFeature.addBooleanProperty("PROPERTY_URGENT", it.ticketType == "URGENT_TICKET")
        ticketFeature.addStringProperty("PROPERTY_OPERATION", it.optionDescription)
        // Address comes from an optional location, so this property may be null.
        ticketFeature.addStringProperty("PROPERTY_ADDRESS", it.location?.address)
        ticketFeature.addStringProperty("PROPERTY_TIMESTAMP", it.timestamp.formatToUITime())
        ticketFeature.addNumberProperty("PROPERTY_WORK_ITEM_ID", it.workItemId)
        ticketFeature.addStringProperty("PROPERTY_STATUS", it.state.value)
        ticketsFeatures.add(ticketFeature)
    }
    return ticketsFeatures
}

/**
 * Matches tickets whose status is OPEN or REVIEWED and which are not urgent. A reviewed,
 * non-urgent ticket therefore shows this plain pin, with the reviewed badge from a later layer on
 * top.
 */
private fun Style.drawOpenTickets(context: Context) {
    val ticketDrawable = ContextCompat.getDrawable(context, R.drawable.ic_geo)
    ticketDrawable?.let { addImage(getTicketIcon("ICON_TICKET_ID", TicketStatus.OPEN.value), it) }
    addLayer(
        SymbolLayer("LAYER_OPEN_TICKET_ID", "SOURCE_TICKET_ID")
            .withProperties(
                PropertyFactory.iconImage(getTicketIcon("ICON_TICKET_ID", TicketStatus.OPEN.value)),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true),
                PropertyFactory.iconSize(0.95f)
            ).withFilter(
                Expression.all(
                    Expression.any(
                        Expression.eq(
                            Expression.get("PROPERTY_STATUS"),
                            Expression.literal(TicketStatus.OPEN.value)
                        ),
                        Expression.eq(
                            Expression.get("PROPERTY_STATUS"),
                            Expression.literal(TicketStatus.REVIEWED.value)
                        )
                    ),
                    Expression.eq(
                        Expression.get("PROPERTY_URGENT"),
                        Expression.literal(false)
                    )
                )
            )
    )
}

/**
 * Uses the same status test as the open layer but requires urgent to be true. Together the two
 * layers give each open or reviewed ticket exactly one pin. The icon name is built from the OPEN
 * status even when a reviewed ticket uses it.
 */
private fun Style.drawUrgentTickets(context: Context) {
    val urgentDrawable = ContextCompat.getDrawable(context, R.drawable.ic_urgent_ticket)
    urgentDrawable?.let {
        addImage(
            getTicketIcon("ICON_URGENT_TICKET_ID", TicketStatus.OPEN.value),
            it
        )
    }
    addLayer(
        SymbolLayer("LAYER_URGENT_TICKET_ID", "SOURCE_TICKET_ID")
            .withProperties(
                PropertyFactory.iconImage(
                    getTicketIcon(
                        "ICON_URGENT_TICKET_ID",
                        TicketStatus.OPEN.value
                    )
                ),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true),
                PropertyFactory.iconSize(0.95f)
            ).withFilter(
                Expression.all(
                    Expression.any(
                        Expression.eq(
                            Expression.get("PROPERTY_STATUS"),
                            Expression.literal(TicketStatus.OPEN.value)
                        ),
                        Expression.eq(
                            Expression.get("PROPERTY_STATUS"),
                            Expression.literal(TicketStatus.REVIEWED.value)
                        )
                    ),
                    Expression.eq(
                        Expression.get("PROPERTY_URGENT"),
                        Expression.literal(true)
                    )
                )
            )
    )
}

/**
 * Adds a badge only for REVIEWED tickets. The offset of 10 right and 6 up moves it off the pin's
 * centre, so the pin beneath stays visible.
 */
private fun Style.drawReviewedTickets(context: Context) {
    val reviewedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_reviewed)
    reviewedDrawable?.let { addImage("ICON_REVIEWED_TICKET_ID", it) }
    addLayer(
        SymbolLayer("LAYER_REVIEWED_TICKET_ID", "SOURCE_TICKET_ID")
            .withProperties(
                PropertyFactory.iconImage("ICON_REVIEWED_TICKET_ID"),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true),
                PropertyFactory.iconOffset(arrayOf(10f, -6f))
            ).withFilter(
                Expression.eq(
                    Expression.get("PROPERTY_STATUS"),
                    Expression.literal(TicketStatus.REVIEWED.value)
                )
            )
    )
}

/**
 * Closed tickets get a gray pin drawn a little larger, at 1.05 against 0.95 for open ones. The
 * filter ignores urgency, so urgent closed tickets look the same as other closed ones.
 */
private fun Style.drawClosedTickets(context: Context) {
    val ticketDrawable = ContextCompat.getDrawable(context, R.drawable.ic_geo_gray)
    ticketDrawable?.let { addImage(getTicketIcon("ICON_TICKET_ID", TicketStatus.CLOSED.value), it) }
    addLayer(
        SymbolLayer("LAYER_CLOSED_TICKET_ID", "SOURCE_TICKET_ID")
            .withProperties(
                PropertyFactory.iconImage(
                    getTicketIcon(
                        "ICON_TICKET_ID",
                        TicketStatus.CLOSED.value
                    )
                ),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true),
                PropertyFactory.iconSize(1.05f)
            )
            .withFilter(
                Expression.eq(
                    Expression.get("PROPERTY_STATUS"),
                    Expression.literal(TicketStatus.CLOSED.value)
                )
            )
    )
}

/**
 * Builds a three-line label for every ticket, since this layer has no filter.
 */
private fun Style.drawTicketInfo(context: Context) {
    val colorOpen = ContextCompat.getColor(context, R.color.tundora)
    val colorClose = ContextCompat.getColor(context, R.color.hitGray)
    // OPEN maps to the first color and CLOSED to the second. Any other status, such as REVIEWED,
    // falls through to the default and shares the open color.
    val styleTextColor = Expression.match(
        Expression.get("PROPERTY_STATUS"),
        Expression.literal(TicketStatus.OPEN.value), Expression.color(colorOpen),
        Expression.literal(TicketStatus.CLOSED.value), Expression.color(colorClose),
        Expression.color(colorOpen)
    )

    val operationType = Expression.formatEntry(
        Expression.get("PROPERTY_OPERATION"),
        FormatOption.formatTextColor(styleTextColor),
        FormatOption.formatFontScale(0.8),
        FormatOption.formatTextFont(arrayOf("archivo_bold"))
    )

    // The line break is scaled down to 0.1 so the gap between label lines stays tight.
    val newline = Expression.formatEntry("\n", FormatOption.formatFontScale(0.1))

    val address = Expression.formatEntry(
        Expression.get("PROPERTY_ADDRESS"),
        FormatOption.formatFontScale(0.8),
        FormatOption.formatTextColor(styleTextColor)
    )

    val date = Expression.formatEntry(
        Expression.get("PROPERTY_TIMESTAMP"),
        FormatOption.formatFontScale(0.8),
        FormatOption.formatTextColor(styleTextColor)
    )

    // Label lines, top to bottom: operation description, address, then formatted timestamp.
    val textExpression = Expression.format(
        operationType,
        newline,
        address,
        newline,
        date
    )
    // Left anchor and left justify with an offset of one unit to the right start the text just to
    // the right of the pin. With placement not ignored, labels that collide with other symbols can
    // be hidden.
    addLayer(
        SymbolLayer("LAYER_TICKET_INFO_ID", "SOURCE_TICKET_ID")
            .withProperties(
                PropertyFactory.textIgnorePlacement(false),
                PropertyFactory.textField(textExpression),
                PropertyFactory.textOffset(arrayOf(1f, 0f)),
                PropertyFactory.textAnchor(Property.TEXT_ANCHOR_LEFT),
                PropertyFactory.textJustify(Property.TEXT_JUSTIFY_LEFT)
            )
    )
}
