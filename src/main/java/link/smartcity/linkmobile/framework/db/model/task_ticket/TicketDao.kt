/*
 * Room data access for the ticket table, its photos and block_operation lookups. The @Transaction
 * reads return TicketWithPhotos, so each ticket row and its related photos load within one
 * transaction. The deletes narrow by work item alone, then by form id as well, then by form and
 * operation ids.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import link.smartcity.linkmobile.framework.db.model.form.BlockOperationEntity

@Dao
interface TicketDao {

    @Query("SELECT * FROM ticket")
    fun getTickets(): List<TicketEntity>

    @Transaction
    @Query("SELECT * FROM ticket WHERE workItemId == :workItemId ORDER BY timestamp ASC")
    fun getTicketsByWorkItemId(workItemId: Int): List<TicketWithPhotos>

    @Transaction
    @Query("SELECT * FROM ticket WHERE workItemId == :workItemId and formId == :blockId and operationId == :optionId")
    fun getWorkItemTicketByOptionId(workItemId: Int, blockId: Int, optionId: Int): TicketWithPhotos

    @Transaction
    @Query("SELECT * FROM ticket WHERE ticketUuid == :ticketUuid")
    fun getTicketByUuid(ticketUuid: String): TicketWithPhotos

    /**
     * Only tickets whose closeTicketUuid is null are returned for the element.
     */
    @Query("SELECT * FROM ticket WHERE logicalElementId == :logicalElementId and closeTicketUuid is null")
    fun getTicketsByLogicalElementId(logicalElementId: String): List<TicketEntity>

    @Query("SELECT * FROM block_operation WHERE blockId == :blockId and operationId == :operationId")
    fun getBlockOperation(blockId: Int, operationId: Int): BlockOperationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTicket(ticket: TicketEntity)

    @Update
    fun updateTicket(ticket: TicketEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTicketPhoto(photo: TicketPhotoEntity)

    @Query("DELETE FROM ticket")
    fun deleteAllTickets()

    /**
     * Matches the same rows that getWorkItemTicketByOptionId reads, with blockId bound to formId
     * and optionId bound to operationId.
     */
    @Query("DELETE FROM ticket WHERE workItemId == :workItemId and formId == :blockId and operationId == :optionId")
    fun deleteWorkItemTicketByOptionId(workItemId: Int, blockId: Int, optionId: Int)

    @Query("DELETE FROM ticket WHERE workItemId == :workItemId and formId == :blockId")
    fun deleteWorkItemsTicketsByBlockId(workItemId: Int, blockId: Int)

    @Query("DELETE FROM ticket WHERE workItemId == :workItemId")
    fun deleteTicketsByWorkItemId(workItemId: Int)
}
