/*
 * Room row for one photo file path, tied to a task by storing its taskUuid in photoTaskUuid.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "task_photo")
data class TaskPhotoEntity(
    @PrimaryKey val photoUuid: String,
    val photoTaskUuid: String,
    val path: String
)
