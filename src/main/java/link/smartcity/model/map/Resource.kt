package link.smartcity.model.map

/**
 * Class for map resources references
 */

object Resource {

    //Local folders
    const val INVENTORY_FOLDER = "inventory"
    /**
     * Folder names are bare lowercase words with no path separator.
     */
    const val CUSTOM_ZONE_FOLDER = "customzone"
    const val DISTRICT_FOLDER = "district"
    const val NEIGHBORHOOD_FOLDER = "neighborhood"
    const val TREATMENT_FOLDER = "treatment"

}
