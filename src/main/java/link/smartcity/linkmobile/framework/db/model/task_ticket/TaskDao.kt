/*
 * Room data access interface for tasks, their photos, block options and geocoding rows; Room
 * generates the implementation from the annotated SQL. Tasks are found by work item, and within a
 * work item by block and selected option. The delete queries use the same keys, so a caller can
 * read, replace or clear the tasks of one option or one block.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import link.smartcity.linkmobile.framework.db.model.form.BlockOperationEntity
import link.smartcity.linkmobile.framework.db.model.location.GeoCodingEntity

@Dao
interface TaskDao {

    @Query("SELECT * FROM TaskEntity WHERE workItemTaskWorkItemId = :workItemId")
    fun getTasksByWorkItemId(workItemId: Int): List<TaskWithPhotos>

    @Query("SELECT * FROM TaskEntity WHERE taskUuid = :taskUuid")
    fun getTaskByUuid(taskUuid: String): TaskEntity?

    @Query("DELETE FROM TaskEntity WHERE workItemTaskWorkItemId = :workItemId")
    fun deleteTasksByWorkItemId(workItemId: Int)

    /**
     * Nullable result: returns null when no task matches all three ids.
     */
    @Query("SELECT * FROM TaskEntity WHERE workItemTaskWorkItemId = :workItemId AND taskBlockId = :blockId AND taskSelectedOptionId = :optionId")
    fun getWorkItemTaskByOptionId(workItemId: Int, blockId: Int, optionId: Int): TaskWithPhotos?

    @Query("DELETE FROM TaskEntity WHERE workItemTaskWorkItemId = :workItemId AND taskBlockId = :blockId AND taskSelectedOptionId = :optionId")
    fun deleteWorkItemTaskByOptionId(workItemId: Int, blockId: Int, optionId: Int)

    @Query("DELETE FROM TaskEntity WHERE workItemTaskWorkItemId = :workItemId AND taskBlockId = :blockId")
    fun deleteWorkItemsTasksByBlockId(workItemId: Int, blockId: Int)

    /**
     * IGNORE keeps an existing row with the same primary key and silently drops the new one; use
     * updateTask to change a stored task.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTask(task: TaskEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTask(task: TaskEntity)

    /**
     * REPLACE deletes and reinserts a photo whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTaskPhoto(photo: TaskPhotoEntity)

    @Query("SELECT * FROM BlockOptionEntity WHERE blockId=:blockId AND blockOptionId=:operationId")
    fun getBlockOperation(blockId: Int, operationId: Int): BlockOperationEntity?

    @Query("SELECT * FROM GeoCodingEntity")
    fun geoCodingEntity(): GeoCodingEntity?

    @Query("DELETE FROM TaskEntity")
    fun deleteAllTasks()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertGeoCoding(geoCodingEntity: GeoCodingEntity)

}
