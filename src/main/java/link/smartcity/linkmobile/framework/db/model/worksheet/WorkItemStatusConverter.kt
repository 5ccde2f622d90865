/*
 * Converts WorkItemStatus to and from the string Room stores.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

import androidx.room.TypeConverter
import link.smartcity.model.worksheet.WorkItemStatus

class WorkItemStatusConverter {
    @TypeConverter
    fun fromWorkItemStatus(status: WorkItemStatus): String {
        // Reading back only round-trips if each value equals one of the strings matched below.
        return status.value
    }

    // Unknown values fall back to PENDING
    @TypeConverter
    fun toWorkItemStatus(status: String): WorkItemStatus {
        // Matching is exact and case-sensitive, so "Closed" or "in_progress" also become PENDING.
        return when (status) {
            "closed" -> WorkItemStatus.CLOSED
            "inProgress" -> WorkItemStatus.IN_PROGRESS
            "notEnoughTime" -> WorkItemStatus.NOT_ENOUGH_TIME
            "pending" -> WorkItemStatus.PENDING
            "notFound" -> WorkItemStatus.NOT_FOUND
            else -> { WorkItemStatus.PENDING }
        }
    }
}
