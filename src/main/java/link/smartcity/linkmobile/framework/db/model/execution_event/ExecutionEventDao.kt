/*
 * Room DAO for execution_event. The full list comes as a Flow ordered by descending
 * executionEventId, and rows can be filtered by work item or fetched singly. REPLACE on insert
 * deletes any row with the same id and writes the new object, so fields such as read take the new
 * object's value.
 */
package link.smartcity.linkmobile.framework.db.model.execution_event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ExecutionEventDao {
    @Query("SELECT * FROM execution_event ORDER BY executionEventId DESC")
    fun getExecutionEvents(): Flow<List<ExecutionEventEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExecutionEvent(executionEvent: ExecutionEventEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateExecutionEvent(executionEvent: ExecutionEventEntity)

    @Query("DELETE FROM execution_event")
    fun deleteAllExecutionEvents()

    @Query("SELECT * FROM execution_event WHERE executionEventWorkItemId = :workItemId")
    fun getExecutionEventsByWorkItemId(workItemId: Int): Flow<List<ExecutionEventEntity>>

    @Query("SELECT * FROM execution_event WHERE executionEventId = :executionEventId")
    fun getExecutionEventById(executionEventId: Int): ExecutionEventEntity
}
