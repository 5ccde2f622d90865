/*
 * Read model pairing one task with every task_photo row whose photoTaskUuid equals its taskUuid;
 * Room loads the photos in a second query.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket

import androidx.room.Embedded
import androidx.room.Relation

data class TaskWithPhotos(
    @Embedded val taskEntity: TaskEntity,
    @Relation(
        parentColumn = "taskUuid",
        entityColumn = "photoTaskUuid"
    )
    val photos: List<TaskPhotoEntity>
)
