/*
 * Links work items to forms; each pair is stored once.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

import androidx.room.Entity

@Entity(primaryKeys = ["workItemId", "formId"])
data class WorkItemFormCrossRef(
    val workItemId: Int,
    val formId: Int
)
