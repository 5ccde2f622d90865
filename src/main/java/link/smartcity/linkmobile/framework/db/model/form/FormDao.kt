/*
 * Room access for form definitions and for the options chosen per work item. A form is read as one
 * FormWithBlocks under a transaction, so the form row and its related rows come from one
 * consistent state. Nothing here inserts a whole form at once: the caller must call insertForm and
 * each block, option, cross-ref and operation insert separately. Chosen options are keyed by
 * workItemId, blockId and optionId.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import link.smartcity.model.form.FormType

@Dao
interface FormDao {
    /* Form management */

    @Transaction
    @Query("SELECT * FROM formTable where type = :formType")
    fun getFormByType(formType: FormType): FormWithBlocks

    /**
     * REPLACE deletes a row with a clashing key before inserting, so saving a form again with the
     * same key overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertForm(form: FormEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFormBlocksCrossRef(formBlocks: List<FormBlocksCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlocks(blocks: List<BlockEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlockOptionsCrossRef(blockOptions: List<BlockOptionsCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlockOptions(options: List<BlockOptionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOperations(operations: List<BlockOperationEntity>)

    /**
     * Only formTable is cleared; blocks, options, cross-refs and operations stay stored.
     */
    @Query("DELETE FROM formTable")
    fun deleteAllForms()

    /* Selected options management */

    @Query("SELECT * FROM selectedBlockOptionTable where workItemId = :workItemId")
    fun getSelectedOptionsByWorkItemId(workItemId: Int): List<SelectedBlockAndOptionAndPhotos>

    @Query("SELECT * FROM selectedBlockOptionTable where uuid = :selectedOptionUuid")
    fun getSelectedOptionsByUuid(selectedOptionUuid: String): SelectedBlockAndOptionAndPhotos

    /**
     * Returns null when this option is not chosen for the work item.
     */
    @Query("SELECT * FROM selectedBlockOptionTable where workItemId = :workItemId and blockId = :blockId and optionId = :optionId")
    fun getSelectedOptionByOptionId(workItemId: Int, blockId: Int, optionId: Int): SelectedBlockAndOptionAndPhotos?

    @Query("DELETE FROM selectedBlockOptionTable where workItemId = :workItemId")
    fun deleteSelectedOptionsByWorkItemId(workItemId: Int)

    /**
     * Removes every chosen option of one block for the work item, whatever its optionId.
     */
    @Query("DELETE FROM selectedBlockOptionTable where workItemId = :workItemId and blockId = :blockId")
    fun deleteSelectedOptionsByBlockId(workItemId: Int, blockId: Int)

    @Query("DELETE FROM selectedBlockOptionTable where workItemId = :workItemId and blockId = :blockId and optionId = :optionId")
    fun deleteSelectedOptionsByOptionId(workItemId: Int, blockId: Int, optionId: Int)

    @Query("DELETE FROM selectedBlockOptionTable")
    fun deleteAllSelectedOptions()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSelectedOption(selectedOption: SelectedOptionEntity)

    /**
     * Unlike the REPLACE insert, this only changes a row whose primary key already exists.
     */
    @Update
    fun updateSelectedOption(selectedOption: SelectedOptionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSelectedOptionPhoto(photo: SelectedOptionPhotoEntity)
}
