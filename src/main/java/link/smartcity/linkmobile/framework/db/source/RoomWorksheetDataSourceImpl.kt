package link.smartcity.linkmobile.framework.db.source

import android.graphics.Color
import androidx.collection.CircularArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import link.smartcity.data.source.LocalWorksheetDataSource
import link.smartcity.linkmobile.framework.db.model.form.BlockOptionsCrossRef
import link.smartcity.linkmobile.framework.db.model.form.FormBlocksCrossRef
import link.smartcity.linkmobile.framework.db.model.form.FormDao
import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemFormCrossRef
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao
import link.smartcity.linkmobile.framework.mapper.toDomain
import link.smartcity.linkmobile.framework.mapper.toRoom
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.Form
import link.smartcity.model.form.FormType
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.form.SelectedOptionPhoto
import link.smartcity.model.worksheet.ControlType
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.model.worksheet.Worksheet
import java.util.UUID

/**
 * Both DAOs are internal rather than private, so other code in the same module can reach them
 * directly.
 */
class RoomWorksheetDataSourceImpl(
    internal val worksheetDao: WorksheetDao,
    internal val formDao: FormDao
): LocalWorksheetDataSource {
    override suspend fun deleteAllForms() = withContext(Dispatchers.IO){
        formDao.deleteAllForms()
    }
    override suspend fun hasWorksheet() = withContext(Dispatchers.IO){
        // Returns true when at least one worksheet row exists.
        worksheetDao.countWorksheet() > 0
    }

    /**
     * The two counts come from separate queries. A worksheet with no work items gives 0 and 0, so
     * it counts as finished.
     */
    override suspend fun isWorksheetFinished() = withContext(Dispatchers.IO){
            val pendingCount = worksheetDao.countWorkItemsByStatus(WorkItemStatus.PENDING)
            val inProgressCount = worksheetDao.countWorkItemsByStatus(WorkItemStatus.IN_PROGRESS)

            pendingCount == 0 && inProgressCount == 0
    }

    override suspend fun deleteWorksheet() = withContext(Dispatchers.IO){
        worksheetDao.deleteWorksheet()
    }

    override suspend fun getWorksheetById(worksheetId: Int) = withContext(Dispatchers.IO){
        val relatedWorksheet = worksheetDao.getWorksheetWithWorkItems(worksheetId)
        relatedWorksheet.toDomain()
    }

    /**
     * The worksheet row is inserted before its work items, and the items are inserted before their
     * forms.
     */
    override suspend fun saveWorksheet(worksheet: Worksheet) = withContext(Dispatchers.IO){
        worksheetDao.insertWorksheet(worksheet.toRoom())

        // This mutates the domain work items in place before they are mapped in the next step. For
        // example, an item with id 13 gets the colour at index 1.
        worksheet.workItems.forEach {
            it.color = setColorToWorkItem(it.id)
        }

        worksheetDao.insertWorkItems(worksheet.workItems.map { workItem ->
            workItem.toRoom(worksheet.worksheetId)
        })

        // Each item's form, blocks and options are written one item at a time through
        // saveWorkItemForms.
        worksheet.workItems.forEach {
            saveWorkItemForms(it)
        }
    }

    override suspend fun getWorksheet() = withContext(Dispatchers.IO){
        worksheetDao.getWorksheet()?.toDomain()
    }

    override suspend fun getWorkItemWithForm(workItemId: Int) = withContext(Dispatchers.IO){
        worksheetDao.getWorkItemWithForm(workItemId)?.toDomain()
    }

    /**
     * The DAO flow is wrapped, not collected. Each emitted row is mapped when it arrives, and an
     * emission of null stays null.
     */
    override suspend fun getWorkItemFlowById(workItemId: Int) = withContext(Dispatchers.IO) {
        val workItemFlow = worksheetDao.getWorkItemFlowById(workItemId)

        workItemFlow.map { it?.toDomain() }
    }

    override suspend fun getWorkItemById(workItemId: Int) = withContext(Dispatchers.IO){
        worksheetDao.getWorkItemById(workItemId)?.toDomain()
    }

    override suspend fun getWorkItemsByItineraryCode(itineraryCode: String) = withContext(Dispatchers.IO){
        val relatedWorkItems = worksheetDao.getWorkItemsByItineraryCode(itineraryCode)
        relatedWorkItems.map { it.toDomain() }
    }

    override suspend fun updateWorkItem(workItem: WorkItem) = withContext(Dispatchers.IO){
        // A work item without a worksheetId is mapped with worksheet id 0.
        worksheetDao.updateWorkItem(workItem.toRoom(workItem.worksheetId ?: 0))
    }

    override suspend fun getOrganizationId() = withContext(Dispatchers.IO){
        worksheetDao.getOrganizationId()
    }

    /**
     * The three delete methods narrow the scope step by step: every selection of a work item, then
     * those of one block, then those of a single option.
     */
    override suspend fun deleteSelectedOptionsByWorkItemId(workItemId: Int) = withContext(Dispatchers.IO) {
            formDao.deleteSelectedOptionsByWorkItemId(workItemId)
    }

    override suspend fun deleteSelectedOptionsByBlockId(workItemId: Int, blockId: Int) = withContext(Dispatchers.IO) {
            formDao.deleteSelectedOptionsByBlockId(workItemId, blockId)
    }

    override suspend fun deleteSelectedOptionsByOptionId(
        workItemId: Int,
        blockId: Int,
        optionId: Int
    ) = withContext(Dispatchers.IO) {
            formDao.deleteSelectedOptionsByOptionId(workItemId, blockId, optionId)
    }

    override suspend fun saveSelectedOption(
        workItemId: Int,
        block: Block,
        option: BlockOption,
        timestamp: String
    ) = withContext(Dispatchers.IO) {
        // A fresh UUID identifies this selection. saveSelectedOptionPhoto later links photos to it
        // through this value. A new selection starts with no comments and no photos.
        val selectedOptionUuid = UUID.randomUUID().toString()

        formDao.insertSelectedOption(
            SelectedOption(
                uuid = selectedOptionUuid,
                workItemId = workItemId,
                block = block,
                option = option,
                timestamp = timestamp,
                comments = null,
                photos = emptyList()
            ).toRoom()
        )
    }

    /**
     * Each photo gets its own UUID and points to its selection through selectedOptionUuid.
     */
    override suspend fun saveSelectedOptionPhoto(selectedOptionUuid: String, path: String) = withContext(Dispatchers.IO) {
        val photoUuid = UUID.randomUUID().toString()

        formDao.insertSelectedOptionPhoto(
            SelectedOptionPhoto(photoUuid, selectedOptionUuid, path).toRoom()
        )
    }

    override suspend fun updateSelectedOptionComments(selectedOption: SelectedOption, comments: String) = withContext(Dispatchers.IO) {
        // This trims the text and also writes it onto the caller's object, so the caller sees the
        // trimmed comments after the update.
        selectedOption.comments = comments.trim()

        formDao.updateSelectedOption(selectedOption.toRoom())
    }

    override suspend fun deleteAllSelectedOptions() = withContext(Dispatchers.IO) {
            formDao.deleteAllSelectedOptions()
    }

    override suspend fun getSelectedOptionsByWorkItemId(workItemId: Int) = withContext(Dispatchers.IO) {
        formDao.getSelectedOptionsByWorkItemId(workItemId).map { it.toDomain() }
    }

    override suspend fun getSelectedOptionByOptionId(
        workItemId: Int,
        blockId: Int,
        optionId: Int
    ) = withContext(Dispatchers.IO) {
            formDao.getSelectedOptionByOptionId(workItemId, blockId, optionId)?.toDomain()
    }

    override suspend fun getSelectedOptionsByUuid(selectedOptionUuid: String) = withContext(Dispatchers.IO) {
            // Unlike getSelectedOptionByOptionId, this maps the DAO result without a null check.
            formDao.getSelectedOptionsByUuid(selectedOptionUuid).toDomain()
    }

    /**
     * This follows the same insert order as saveWorkItemForms (form, blocks, form-block links,
     * then per-block options, option links and operations) but links the form to no work item.
     */
    override suspend fun saveForm(form: Form) = withContext(Dispatchers.IO) {
        formDao.insertForm(form.toRoom())

        formDao.insertBlocks(form.blocks.map { it.toRoom(form.formId) })
        formDao.insertFormBlocksCrossRef(form.blocks.map { FormBlocksCrossRef(form.formId, it.id) })

        form.blocks.forEach { block ->
            formDao.insertBlockOptions(block.options.map { it.toRoom(block.id) })
            formDao.insertBlockOptionsCrossRef(block.options.map { BlockOptionsCrossRef(block.id, it.id) })
            // Operations are mapped without a block id. Only options receive block.id.
            formDao.insertOperations(block.operations.map { it.toRoom() })
        }
    }

    override suspend fun getFormByType(formType: FormType) = withContext(Dispatchers.IO) {
        // Returns null when no stored form has the given type.
        val relatedForm = formDao.getFormByType(formType)
        relatedForm?.toDomain()
    }

    override suspend fun getWorkItemWithExecutionEvents(workItemId: Int) = withContext(Dispatchers.IO) {
        val workItemWithExecutionEventsFlow = worksheetDao.getWorkItemWithExecutionEvents(workItemId)

        workItemWithExecutionEventsFlow.map { it?.toDomain() }
    }

    override suspend fun getWorkItemsWithExecutionEvents() = withContext(Dispatchers.IO) {
        val workItemsWithExecutionEventsFlow = worksheetDao.getWorkItemsWithExecutionEvents()

        // Each emission is a list, and every element is mapped to the domain model.
        workItemsWithExecutionEventsFlow.map { workItems -> workItems.map { it.toDomain() } }
    }

    /**
     * This is the single-item form of saveWorksheet. The item is coloured, inserted under the
     * given worksheetId, and then its form is stored.
     */
    override suspend fun saveWorkItem(worksheetId: Int, workItem: WorkItem) = withContext(Dispatchers.IO) {
        workItem.color = setColorToWorkItem(workItem.id)

        worksheetDao.insertWorkItems(listOf(workItem.toRoom(worksheetId)))

        saveWorkItemForms(workItem)
    }

    /**
     * The form comes from the item's formInfo. The WorkItemFormCrossRef row is the only link
     * between a work item and its form. The other inserts match saveForm.
     */
    override suspend fun saveWorkItemForms(workItem: WorkItem) = withContext(Dispatchers.IO) {
        val relatedForm = workItem.formInfo

        formDao.insertForm(relatedForm.toRoom())
        worksheetDao.insertWorkItemFormCrossRef(WorkItemFormCrossRef(workItem.id, relatedForm.formId))

        formDao.insertBlocks(relatedForm.blocks.map { it.toRoom(relatedForm.formId) })
        formDao.insertFormBlocksCrossRef(relatedForm.blocks.map { FormBlocksCrossRef(relatedForm.formId, it.id) })

        relatedForm.blocks.forEach { block ->
            formDao.insertBlockOptions(block.options.map { it.toRoom(block.id) })
            formDao.insertBlockOptionsCrossRef(block.options.map { BlockOptionsCrossRef(block.id, it.id) })
            formDao.insertOperations(block.operations.map { it.toRoom() })
        }
    }

    override suspend fun saveControlTypes(list: List<ControlType>) = withContext(Dispatchers.IO) {
        // Every control type in the list is inserted in one DAO call.
        worksheetDao.insertControlTypes(list.map { it.toRoom() })
    }
    override suspend fun getControlTypes() = withContext(Dispatchers.IO) {
        val controlTypesFlow = worksheetDao.getControlTypes()
        // The flow's list emissions are mapped element by element, as in
        // getWorkItemsWithExecutionEvents.
        controlTypesFlow.map { controlTypes -> controlTypes.map { it.toDomain() } }
    }

    override suspend fun hasControlTypes() = withContext(Dispatchers.IO) {
        worksheetDao.hasControlTypes()
    }

    override suspend fun getWorkItemWithLocations(workItemId: Int) = withContext(Dispatchers.IO) {
       worksheetDao.getWorkItemWithLocations(workItemId)?.toDomain()
    }

    // Picks one of 12 fixed colors, cycling by work item id
    internal fun setColorToWorkItem(workItemId: Int): Int {
        // A new array is built and filled on every call. Its capacity of 12 matches the number of
        // colours added below, and the order of the addLast calls fixes which index holds which
        // colour.
        val colorRange = CircularArray<Int>(12)
        colorRange.apply {
            addLast(Color.parseColor("#149499")) // teal
            addLast(Color.parseColor("#D5671D")) // orange
            addLast(Color.parseColor("#4527B9")) // indigo
            addLast(Color.parseColor("#14991D")) // green
            addLast(Color.parseColor("#C8390D")) // red-orange
            addLast(Color.parseColor("#275EB9")) // strong blue
            addLast(Color.parseColor("#829914")) // yellow-green
            addLast(Color.parseColor("#B90B66")) // red-pink
            addLast(Color.parseColor("#D59D1D")) // dark yellow
            addLast(Color.parseColor("#B727B9")) // purple
            addLast(Color.parseColor("#4C6667"))
            addLast(Color.parseColor("#614D4F"))
        }

        // The index is the remainder of the id divided by 12. For example, id 25 gives 1, the
        // second colour, and id 12 wraps to 0, the first. A negative id gives a negative
        // remainder, such as -1 for id -1, which CircularArray.get rejects with an index
        // exception.
        return colorRange[workItemId % 12]
    }

}
