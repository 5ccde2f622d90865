/*
 * Declares access to the current worksheet and its work items. This covers GeoJSON files, creating
 * work items from an itinerary code, lookups by id or itinerary, and an organization's control
 * types and forms. It also keeps the form options chosen per work item, with deletes at three
 * scopes, photos and comments. Work items with execution events are exposed as Flows, while the
 * other reads are single suspend calls.
 */
package link.smartcity.repository

import java.io.File
import kotlinx.coroutines.flow.Flow
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.worksheet.ControlType
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemCreatedWithGeoJSON
import link.smartcity.model.worksheet.Worksheet
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

interface WorksheetRepository {

    /**
     * Has the same parameters and return type as GeoJsonRepository.getZoneGeoJson.
     */
    suspend fun getWorksheetGeoJSONFiles(organizationId:Int, worksheetId:Int): List<File>

    /**
     * Takes no id and returns a nullable worksheet, so callers must handle having none.
     */
    suspend fun getWorksheet(): Worksheet?


    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    suspend fun createWorkItemsByItineraryCode(organizationId:Int, worksheetId: Int, itineraryCode:String, controlId: Int, comment:String): WorkItemCreatedWithGeoJSON

    /**
     * Reads by itinerary code alone, with no organization or worksheet id, unlike
     * createWorkItemsByItineraryCode.
     */
    suspend fun getWorkItemsByItineraryCode(itineraryCode:String): List<WorkItem>

    /**
     * A single nullable read; getWorkItemFlowById takes the same id but returns a Flow.
     */
    suspend fun getWorkItemById(workItemId:Int): WorkItem?

    suspend fun deleteSelectedOptionsByWorkItemId(workItemId: Int)

    /**
     * The selected-option deletes narrow from a whole work item to one block, then to one option,
     * matching the task and ticket deletes.
     */
    suspend fun deleteSelectedOptionsByBlockId(workItemId: Int, blockId: Int)

    suspend fun deleteSelectedOptionsByOptionId(workItemId: Int, blockId: Int, optionId: Int)

    suspend fun getControlTypes(organizationId: Int): List<ControlType>

    /**
     * The ticket form is nullable, while getClosingForm returns a non-null Form.
     */
    suspend fun getTicketForm(organizationId: Int): Form?

    suspend fun getClosingForm(organizationId: Int): Form

    /**
     * Like createWorkItemsByItineraryCode, this declares generic, network and credential failures;
     * it takes geometries as strings, as InventoryRepository.getLocationsByZone does.
     */
    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    suspend fun getZoneWorkItemWithLocations(organizationId:Int, workItemId:Int, geometries: List<String>): WorkItem?

    suspend fun saveSelectedOption(
        workItemId: Int,
        block: Block,
        option: BlockOption,
        timestamp:String
    )

    /**
     * Attaches a path to a selected option by its uuid, the same key that getSelectedOptionsByUuid
     * reads by.
     */
    suspend fun saveSelectedOptionPhoto(selectedOptionUuid: String, path: String)

    /**
     * A nullable read of a work item together with its form.
     */
    suspend fun getWorkItemWithForm(workItemId: Int): WorkItem?

    suspend fun saveWorkItemGeoJson(workItemCreatedWithGeoJSON: WorkItemCreatedWithGeoJSON, orgId: Int)

    /**
     * Returns a nullable Int, unlike UserRepository.getOrganizationId, which returns a Flow of
     * Int.
     */
    suspend fun getOrganizationId(): Int?

    suspend fun getSelectedOptionByOptionId(
        workItemId: Int,
        blockId: Int,
        optionId: Int
    ): SelectedOption?

    suspend fun getSelectedOptionsByWorkItemId(workItemId: Int): List<SelectedOption>

    /**
     * Despite the plural name, this returns at most one nullable SelectedOption.
     */
    suspend fun getSelectedOptionsByUuid(selectedOptionUuid: String): SelectedOption?

    suspend fun updateWorkItem(organizationId: Int, workItem: WorkItem)

    /**
     * The Flow's item is nullable, so collectors must handle a work item that is not found.
     */
    suspend fun getWorkItemWithExecutionEvents(workItemId: Int): Flow<WorkItem?>

    /**
     * Unlike the single-item Flows, this one emits lists, not nullable items.
     */
    suspend fun getWorkItemsWithExecutionEvents(): Flow<List<WorkItem>>

    /**
     * The Flow counterpart of getWorkItemById; its items are nullable too.
     */
    suspend fun getWorkItemFlowById(workItemId: Int): Flow<WorkItem?>

    /**
     * Takes the whole SelectedOption plus the new comments text.
     */
    suspend fun updateCommentsSelectedOption(selectedOption: SelectedOption, comments: String)
}
