package link.smartcity.data.source

import kotlinx.coroutines.flow.Flow
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.Form
import link.smartcity.model.form.FormType
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.worksheet.ControlType
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.Worksheet

interface LocalWorksheetDataSource {
    suspend fun saveWorksheet(worksheet: Worksheet)
    suspend fun deleteWorksheet()
    /**
     * The return type is non-null; hasWorksheet reports presence as a Boolean.
     */
    suspend fun getWorksheet(): Worksheet
    suspend fun hasWorksheet(): Boolean
    suspend fun saveForm(form: Form)
    suspend fun getFormByType(formType: FormType): Form?
    suspend fun deleteAllForms()
    /**
     * Selected options are keyed by work item, block and option; null means none is stored for
     * that key.
     */
    suspend fun getSelectedOptionByOptionId(workItemId: Int, blockId: Int, optionId: Int): SelectedOption?
    suspend fun saveSelectedOption(workItemId: Int, block: Block, option: BlockOption, timestamp: String)
    suspend fun getSelectedOptionsByWorkItemId(workItemId: Int): List<SelectedOption>
    suspend fun updateSelectedOptionComments(selectedOption: SelectedOption, comments: String)
    suspend fun getWorkItemFlowById(workItemId: Int): Flow<WorkItem?>
    suspend fun deleteSelectedOptionsByWorkItemId(workItemId: Int)
    suspend fun deleteSelectedOptionsByOptionId(workItemId: Int, blockId: Int, optionId: Int)
    suspend fun deleteSelectedOptionsByBlockId(workItemId: Int, blockId: Int)
    suspend fun getControlTypes(): Flow<List<ControlType>>
    suspend fun saveControlTypes(controlTypes: List<ControlType>)
    suspend fun updateWorkItem(workItem: WorkItem)
    suspend fun getWorkItemById(workItemId: Int): WorkItem?
    suspend fun getWorksheetById(worksheetId: Int): Worksheet
    suspend fun getWorkItemWithForm(workItemId: Int): WorkItem?
    suspend fun saveWorkItemForms(workItem: WorkItem)
    suspend fun saveWorkItem(worksheetId: Int, workItem: WorkItem)
    suspend fun getWorkItemsByItineraryCode(itineraryCode: String): List<WorkItem>
    suspend fun isWorksheetFinished(): Boolean
    suspend fun saveSelectedOptionPhoto(selectedOptionUuid: String, path: String)
    suspend fun getSelectedOptionsByUuid(selectedOptionUuid: String): SelectedOption
    suspend fun getWorkItemWithExecutionEvents(workItemId: Int): Flow<WorkItem?>
    suspend fun hasControlTypes(): Boolean
    suspend fun getWorkItemsWithExecutionEvents(): Flow<List<WorkItem>>
    suspend fun deleteAllSelectedOptions()
    suspend fun getWorkItemWithLocations(workItemId: Int): WorkItem?
    suspend fun getOrganizationId(): Int?
}
