package link.smartcity.model.worksheet

/** This data class holds locationId that is associated to a workItem **/
data class WorkItemLocation(
    val workItemId: Int,
    val locationId: String
)
