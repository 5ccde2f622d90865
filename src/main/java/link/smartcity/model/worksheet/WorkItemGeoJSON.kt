package link.smartcity.model.worksheet

/** This data class holds geoJSON for a certain workItem **/
data class WorkItemGeoJSON(
    val workItemId: Int,
    val geoJSON: Any
)
