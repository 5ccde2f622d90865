/*
 * Pairs a work item with its GeoJSON, kept untyped as Any.
 */
package link.smartcity.model.worksheet

data class WorkItemCreatedWithGeoJSON(
        val workItem: WorkItem,
        val geoJson: Any
)
