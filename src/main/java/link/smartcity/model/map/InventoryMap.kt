/*
 * Holds the string identifiers for the inventory map, grouped into sources, layers, feature
 * properties and icons. Dumpsters and bins each get their own source and their own plain,
 * reviewed, incidence and incidence badge layers. The selection has a single source, layer and
 * icon. Most values repeat their constant's name, and every value is distinct within its group.
 */
package link.smartcity.model.map

/**
 * Class for inventory map references
 */

object InventoryMap {

    //Sources
    object Sources {
        const val SOURCE_LOCATIONS_ID = "SOURCE_LOCATIONS_ID"
        const val SOURCE_DUMPSTERS_ID = "SOURCE_DUMPSTERS_ID"
        const val SOURCE_BINS_ID = "SOURCE_BINS_ID"
        const val SOURCE_SELECTED_ID = "SOURCE_SELECTED_ID"
    }

    //Layers
    object Layers {
        const val LAYER_REVIEWED_DUMPSTER_ID = "LAYER_REVIEWED_DUMPSTER_ID"
        const val LAYER_REVIEWED_BIN_ID = "LAYER_REVIEWED_BIN_ID"
        const val LAYER_DUMPSTER_ID = "LAYER_DUMPSTER_ID"
        const val LAYER_BIN_ID = "LAYER_BIN_ID"
        const val LAYER_INCIDENCE_DUMPSTER_ID = "LAYER_INCIDENCE_DUMPSTER_ID"
        const val LAYER_INCIDENCE_BIN_ID = "LAYER_INCIDENCE_BIN_ID"
        const val LAYER_INCIDENCE_BADGE_DUMPSTER_ID = "LAYER_INCIDENCE_BADGE_DUMPSTER_ID"
        const val LAYER_INCIDENCE_BADGE_BIN_ID = "LAYER_INCIDENCE_BADGE_BIN_ID"
        /**
         * Background layer paired with the dumpster badge layer above; the bin side has the same
         * pair on the next line.
         */
        const val LAYER_INCIDENCE_BADGE_DUMPSTER_BACKGROUND_ID = "LAYER_INCIDENCE_BADGE_DUMPSTER_BACKGROUND_ID"
        const val LAYER_INCIDENCE_BADGE_BIN_BACKGROUND_ID = "LAYER_INCIDENCE_BADGE_BIN_BACKGROUND_ID"
        const val LAYER_SELECTED_ID = "LAYER_SELECTED_ID"
    }

    //Properties
    object Properties {
        const val PROPERTY_LOCATION_CODE = "PROPERTY_LOCATION_CODE"
        const val PROPERTY_REVIEWED_LOCATION = "PROPERTY_REVIEWED_LOCATION"
        const val PROPERTY_INCIDENCES_LOCATION = "PROPERTY_INCIDENCES_LOCATION"
        const val PROPERTY_Z_INDEX = "PROPERTY_Z_INDEX"
        const val PROPERTY_FURNITURE_TYPE_GROUP = "PROPERTY_FURNITURE_TYPE_GROUP"
        /**
         * Unlike the keys above, these two hold lowercase group names rather than their own
         * constant names, and "container" matches the default furnitureTypeGroup of
         * Location.validLocation.
         */
        const val PROPERTY_CONTAINER = "container"
        const val PROPERTY_BIN = "bin"
    }

    //Icons
    object Icons {
        const val ICON_DUMPSTER_ID = "ICON_DUMPSTER_ID"
        const val ICON_BIN_ID = "ICON_BIN_ID"
        const val ICON_INCIDENCE_DUMPSTER_ID = "ICON_INCIDENCE_DUMPSTER_ID"
        const val ICON_INCIDENCE_BIN_ID = "ICON_INCIDENCE_BIN_ID"
        /**
         * One badge icon covers both furniture kinds, while the incidence icons are split into
         * dumpster and bin.
         */
        const val ICON_LOCATION_BADGE_ID = "ICON_LOCATION_BADGE_ID"
        const val ICON_REVIEWED_LOCATION_ID = "ICON_REVIEWED_LOCATION_ID"
        const val ICON_SELECTED_ID = "ICON_SELECTED_ID"
    }

}
