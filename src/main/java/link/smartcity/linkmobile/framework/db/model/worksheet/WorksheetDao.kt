/*
 * Room data access for the worksheet, its work items and the control types. Reads that load
 * relations run in one transaction, so parent and child rows come from the same snapshot. Flow
 * reads emit again whenever a table they read changes. Inserts replace any existing row that has
 * the same primary key.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import link.smartcity.model.worksheet.WorkItemStatus

@Dao
interface WorksheetDao {

    /**
     * Returns the first worksheet row, or null when the table is empty.
     */
    @Transaction
    @Query("SELECT * FROM worksheets")
    fun getWorksheet(): WorksheetWithWorkItems?

    @Transaction
    @Query("SELECT * FROM worksheets WHERE worksheetId = :worksheetId")
    fun getWorksheetWithWorkItems(worksheetId: Int): WorksheetWithWorkItems

    @Transaction
    @Query("SELECT * FROM workitems WHERE workItemId = :workItemId")
    fun getWorkItemById(workItemId: Int): WorkItemEntity?

    @Transaction
    @Query("SELECT * FROM workitems WHERE workItemId = :workItemId")
    fun getWorkItemFlowById(workItemId: Int): Flow<WorkItemEntity?>

    /**
     * Items come back sorted by the order column, which is backquoted because ORDER is an SQL
     * keyword.
     */
    @Transaction
    @Query("SELECT * FROM workitems WHERE itineraryCode = :itineraryCode ORDER BY `order`")
    fun getWorkItemsByItineraryCode(itineraryCode: String): List<WorkItemEntity>

    /**
     * Null when no work item has this id.
     */
    @Transaction
    @Query("SELECT * FROM workitems WHERE workItemId = :workItemId")
    fun getWorkItemWithForm(workItemId: Int): WorkItemWithForm?

    @Transaction
    @Query("SELECT * FROM workitems WHERE workItemId = :workItemId")
    fun getWorkItemWithLocations(workItemId: Int): WorkItemWithLocations?

    @Transaction
    @Query("SELECT * FROM workitems WHERE workItemId = :workItemId")
    fun getWorkItemWithExecutionEvents(workItemId: Int): Flow<WorkItemWithExecutionEvents?>

    /**
     * Emits the whole list again whenever any table read by this query changes.
     */
    @Transaction
    @Query("SELECT * FROM workitems")
    fun getWorkItemsWithExecutionEvents(): Flow<List<WorkItemWithExecutionEvents>>

    @Query("SELECT organizationId FROM workitems")
    fun getOrganizationId(): Int

    @Query("SELECT * FROM controltypes")
    fun getControlTypes(): Flow<List<ControlTypeEntity>>

    /**
     * A worksheet whose worksheetId already exists is deleted and inserted again rather than
     * rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorksheet(worksheet: WorksheetEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkItems(workItems: List<WorkItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkItem(workItem: WorkItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertControlTypes(workItems: List<ControlTypeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkItemLocationCrossRef(workItemLocation: WorkItemLocationCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkItemFormCrossRef(workItemFormCrossRef: WorkItemFormCrossRef)

    /**
     * Matches rows by primary key, so an item with no stored row changes nothing.
     */
    @Update
    fun updateWorkItem(workItem: WorkItemEntity)

    @Query("DELETE FROM workitems WHERE workItemId = :workItemId")
    fun deleteWorkItemById(workItemId: Int)

    @Query("DELETE FROM worksheets")
    fun deleteWorksheet()

    @Query("SELECT COUNT(*) FROM worksheets")
    fun countWorksheet(): Int

    /**
     * Room maps the count to true when at least one control type row exists.
     */
    @Query("SELECT COUNT(*) FROM controltypes LIMIT 1")
    fun hasControlTypes(): Boolean

    @Query("SELECT COUNT(*) FROM workitems WHERE status = :status")
    fun countWorkItemsByStatus(status: WorkItemStatus): Int
}
