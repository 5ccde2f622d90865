/*
 * Groups a list of WorkItemGeoJSON values into one data object.
 */
package link.smartcity.model.worksheet

data class WorksheetGeoJSON(
    val workItemsGeoJSON: List<WorkItemGeoJSON>
)
