/*
 * Defines the identifiers for drawing work items on the worksheet map and composes per-item names
 * from them. A work item's source, and any layer or icon name, get the work item id appended after
 * a hyphen, so the same base name yields a different string for each id. For example,
 * getWorkItemSource(7) returns "SOURCE_WORK_ITEM-7" and getWorkItemResource(Layers.LAYER_LINE, 7)
 * returns "LAYER_LINE-7". getTreatmentToggleLayers builds, in that form, the six line and
 * treatment area layer names of one work item, leaving out zone areas, points and info layers.
 */
package link.smartcity.model.map

/**
 * Class for worksheet map references
 */

object WorksheetMap {

    //Sources
    object Sources {
        /**
         * This is the base name only; getWorkItemSource adds the work item id suffix.
         */
        const val SOURCE_WORK_ITEM = "SOURCE_WORK_ITEM"
        const val SOURCE_LOCATION_CONTROL = "SOURCE_LOCATION_CONTROL"
    }

    //Layers
    object Layers {
        /**
         * The first six names are the ones getTreatmentToggleLayers suffixes with a work item id
         * and returns as the toggle list, in this order.
         */
        const val LAYER_LINE = "LAYER_LINE"
        const val LAYER_ARROW_LINE = "LAYER_ARROW_LINE"
        const val LAYER_DOTED_LINE = "LAYER_DOTED_LINE"
        const val LAYER_DASHED_LINE = "LAYER_DASHED_LINE"
        const val LAYER_TREATMENT_AREA = "LAYER_TREATMENT_AREA"
        const val LAYER_TREATMENT_LINE_AREA = "LAYER_TREATMENT_LINE_AREA"
        const val LAYER_ZONE_AREA = "LAYER_ZONE_AREA"
        const val LAYER_ZONE_LINE_AREA = "LAYER_ZONE_LINE_AREA"
        const val LAYER_REST_POINT = "LAYER_REST_POINT"
        const val LAYER_START_POINT = "LAYER_START_POINT"
        const val LAYER_BREAKPOINT = "LAYER_BREAKPOINT"
        const val LAYER_BREAKPOINT_CARDINAL = "LAYER_BREAKPOINT_CARDINAL"
        const val LAYER_END_POINT = "LAYER_END_POINT"
        const val LAYER_CONTROL_POINT = "LAYER_CONTROL_POINT"
        const val LAYER_LOCATION_CONTROL = "LAYER_LOCATION_CONTROL"
        const val LAYER_LOCATION_CONTROL_INFO = "LAYER_LOCATION_CONTROL_INFO"
        const val LAYER_TIME_INFO = "LAYER_TIME_INFO"
        const val LAYER_START_END_INFO = "LAYER_START_END_INFO"
    }

    //Properties
    object Properties {
        /**
         * The first six values are spelled exactly as the GeoJSON geometry type names, and
         * PROPERTY_TYPE is the plain key "type"; the rest are lowercase tags.
         */
        const val PROPERTY_POLYGON = "Polygon"
        const val PROPERTY_MULTI_POLYGON = "MultiPolygon"
        const val PROPERTY_POINT = "Point"
        const val PROPERTY_MULTIPOINT = "MultiPoint"
        const val PROPERTY_LINE_STRING = "LineString"
        const val PROPERTY_MULTI_LINESTRING = "MultiLineString"
        const val PROPERTY_TYPE = "type"
        const val PROPERTY_DISPLACEMENT = "displacement"
        const val PROPERTY_SUPPLYING = "supplying"
        const val PROPERTY_WORKING = "working"
        const val PROPERTY_BREAK = "break"
        const val PROPERTY_START = "start"
        const val PROPERTY_END = "end"
        const val PROPERTY_CARDINAL = "cardinal"
        const val PROPERTY_TIME = "time"
        const val PROPERTY_CONTROL = "control"
    }

    //Icons
    object Icons {
        /**
         * Unlike the Properties values, these icon IDs repeat their constant names.
         */
        const val ICON_START_POINT = "ICON_START_POINT"
        const val ICON_END_POINT = "ICON_END_POINT"
        const val ICON_LOCATION_CONTROL = "ICON_LOCATION_CONTROL"
        const val ICON_CONTROL_POINT = "ICON_CONTROL_POINT"
        const val ICON_BREAKPOINT = "ICON_BREAKPOINT"
        const val ICON_ARROW = "ICON_ARROW"
        const val ICON_REST_POINT = "ICON_REST_POINT"
    }

    //Get source by work item id
    fun getWorkItemSource(
        workItemId: Int
    ) = "${Sources.SOURCE_WORK_ITEM}-$workItemId"

    //Get resource by work item id
    fun getWorkItemResource(
        name: String,
        workItemId: Int
    ) = "$name-$workItemId"

    //Get list of toggle layers
    fun getTreatmentToggleLayers(
        workItemId: Int
    ) = listOf(
        getWorkItemResource(Layers.LAYER_LINE, workItemId),
        getWorkItemResource(Layers.LAYER_ARROW_LINE, workItemId),
        getWorkItemResource(Layers.LAYER_DOTED_LINE, workItemId),
        getWorkItemResource(Layers.LAYER_DASHED_LINE, workItemId),
        getWorkItemResource(Layers.LAYER_TREATMENT_AREA, workItemId),
        getWorkItemResource(Layers.LAYER_TREATMENT_LINE_AREA, workItemId)
    )

}
