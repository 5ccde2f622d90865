package link.smartcity.model.map

/**
 * Class for common map references
 */

object CommonMap {

    //Zoom
    const val ZOOM_WORKSHEET = 14.0
    /**
     * The detail view zooms in closer than the worksheet view, 17 against 14.
     */
    const val ZOOM_DETAIL = 17.0

}
