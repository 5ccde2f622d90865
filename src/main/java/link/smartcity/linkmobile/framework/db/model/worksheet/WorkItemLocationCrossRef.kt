/*
 * Links work items to string location ids; each pair is unique.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

import androidx.room.Entity

@Entity(primaryKeys = ["workItemId", "locationId"])
data class WorkItemLocationCrossRef(
    val workItemId: Int,
    val locationId: String
)
