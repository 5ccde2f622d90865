package link.smartcity.data.repository

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import link.smartcity.data.source.DeviceFileDataSource
import link.smartcity.data.source.LocalExecutionEventDataSource
import link.smartcity.data.source.LocalInventoryDataSource
import link.smartcity.data.source.LocalTaskDataSource
import link.smartcity.data.source.LocalTicketDataSource
import link.smartcity.data.source.LocalWorksheetDataSource
import link.smartcity.data.source.RemoteExecutionEventDataSource
import link.smartcity.data.source.RemoteInventoryDataSource
import link.smartcity.data.source.RemoteWorksheetDataSource
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.Form
import link.smartcity.model.form.FormType
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.worksheet.ControlType
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemCreatedWithGeoJSON
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.model.worksheet.Worksheet
import link.smartcity.model.worksheet.WorksheetGeoJSON
import link.smartcity.repository.WorksheetRepository
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

/**
 * Worksheet data is read from local sources, and remote sources are used to fill them. Forms and
 * control types are fetched remotely only when nothing is stored locally.
 */
class WorksheetRepositoryImpl @Inject constructor(
    private val localWorksheetDataSource: LocalWorksheetDataSource,
    private val remoteWorksheetDataSource: RemoteWorksheetDataSource,
    private val localTaskDataSource: LocalTaskDataSource,
    private val localTicketDataSource: LocalTicketDataSource,
    private val localInventoryDataSource: LocalInventoryDataSource,
    private val remoteInventoryDataSource: RemoteInventoryDataSource,
    private val deviceFileDataSource: DeviceFileDataSource,
    private val localExecutionEventDataSource: LocalExecutionEventDataSource,
    private val remoteExecutionEventDataSource: RemoteExecutionEventDataSource
) : WorksheetRepository {

    override suspend fun getWorksheet(): Worksheet {
        // Without a worksheet, or once it is finished, local data is cleared and reloaded from remote
        if (!hasWorksheet() || isWorksheetFinished()) {
            // Everything local is cleared before the remote fetch. If the remote call returns
            // null, the stores stay empty and the final local read reflects that.
            localTaskDataSource.deleteAllTasks()
            localTicketDataSource.deleteAllTickets()
            localWorksheetDataSource.deleteAllSelectedOptions()
            deviceFileDataSource.deleteAppImages()
            deviceFileDataSource.deleteGeoJSONFiles()
            localWorksheetDataSource.deleteWorksheet()
            localWorksheetDataSource.deleteAllForms()
            localExecutionEventDataSource.deleteAllExecutionEvents()
            localInventoryDataSource.deleteLocations()
            // A null remote worksheet skips all saving but still returns whatever the local source
            // yields.
            remoteWorksheetDataSource.worksheet()?.let { worksheet ->
                localWorksheetDataSource.saveWorksheet(worksheet)
                worksheet.workItems.forEach { workItem: WorkItem ->
                    if (workItem.hierarchy.controlUnitType == ControlUnit.TREATMENT) {
                        // One remote inventory call per TREATMENT work item. The file is keyed by
                        // work item id under the "inventory" category, not "treatment".
                        deviceFileDataSource.saveGeoJSONFile(
                            "${workItem.id}",
                            "inventory",
                            remoteInventoryDataSource.getLocationsGeoJSON(
                                worksheet.orgId,
                                workItem.hierarchy.unitCode
                            )
                        )
                    }
                }

                remoteExecutionEventDataSource.getExecutionEvents(
                    worksheet.orgId,
                    worksheet.worksheetId
                ).forEach { executionEvent ->
                    localExecutionEventDataSource.saveExecutionEvent(executionEvent)
                }
                // The stored copy is returned rather than the remote object, so callers always get
                // what the local source persisted.
                return localWorksheetDataSource.getWorksheet()
            } ?: return localWorksheetDataSource.getWorksheet()
        }
        return localWorksheetDataSource.getWorksheet()
    }

    private suspend fun isWorksheetFinished(): Boolean =
        localWorksheetDataSource.isWorksheetFinished()

    private suspend fun hasWorksheet(): Boolean = localWorksheetDataSource.hasWorksheet()

    override suspend fun getWorksheetGeoJSONFiles(organizationId: Int, worksheetId: Int): List<File> {
        val files: MutableList<File> = mutableListOf()
        // The check is for any file in the "treatment" category, not for this worksheet. When one
        // exists, no remote call is made, and work items without a file are simply left out of the
        // result.
        if (deviceFileDataSource.hasGeoJSONFiles("treatment")) {
            val worksheet: Worksheet = localWorksheetDataSource.getWorksheetById(worksheetId)

            worksheet.workItems.forEach { workItem ->
                deviceFileDataSource.getGeoJSONFile(workItem.id.toString(), "treatment")?.let {
                    files.add(it)
                }
            }
        } else {
            // Cold path: every work item's GeoJSON comes from a single remote call and is written
            // to the device before being read back.
            val workItemsGeoJSON: WorksheetGeoJSON = remoteWorksheetDataSource.worksheetGeoJSON(organizationId, worksheetId)
            workItemsGeoJSON.workItemsGeoJSON.forEach { workItemGeoJSON ->
                deviceFileDataSource.saveGeoJSONFile(
                    workItemGeoJSON.workItemId.toString(),
                    "treatment",
                    workItemGeoJSON.geoJSON
                )
                // The file is read back after saving, so an item is listed only if the save
                // produced a readable file.
                deviceFileDataSource.getGeoJSONFile(workItemGeoJSON.workItemId.toString(), "treatment")
                    ?.let {
                        files.add(it)
                    }
            }
        }
        return files
    }

    override suspend fun getWorkItemWithForm(workItemId: Int): WorkItem? =
        localWorksheetDataSource.getWorkItemWithForm(workItemId)

    override suspend fun getWorkItemById(workItemId: Int): WorkItem? =
        localWorksheetDataSource.getWorkItemById(workItemId)

    override suspend fun getWorkItemsByItineraryCode(itineraryCode: String): List<WorkItem> =
        localWorksheetDataSource.getWorkItemsByItineraryCode(itineraryCode)

    override suspend fun getWorkItemFlowById(workItemId: Int): Flow<WorkItem?> =
        localWorksheetDataSource.getWorkItemFlowById(workItemId)

    override suspend fun updateWorkItem(organizationId: Int, workItem: WorkItem) {
        // Only CLOSED, NOT_ENOUGH_TIME and NOT_FOUND are sent to the remote. The remote call runs
        // first, so if it throws, the local update is not applied.
        if (workItem.state == WorkItemStatus.CLOSED ||
            workItem.state == WorkItemStatus.NOT_ENOUGH_TIME ||
            workItem.state == WorkItemStatus.NOT_FOUND
        ) {
            remoteWorksheetDataSource.updateWorkItem(organizationId, workItem)
        }
        localWorksheetDataSource.updateWorkItem(workItem)
    }

    override suspend fun getOrganizationId(): Int? =
        localWorksheetDataSource.getOrganizationId()

    override suspend fun deleteSelectedOptionsByWorkItemId(workItemId: Int) =
        localWorksheetDataSource.deleteSelectedOptionsByWorkItemId(workItemId)

    override suspend fun deleteSelectedOptionsByBlockId(workItemId: Int, blockId: Int) =
        localWorksheetDataSource.deleteSelectedOptionsByBlockId(workItemId, blockId)

    override suspend fun deleteSelectedOptionsByOptionId(
        workItemId: Int,
        blockId: Int,
        optionId: Int
    ) =
        localWorksheetDataSource.deleteSelectedOptionsByOptionId(workItemId, blockId, optionId)

    override suspend fun saveSelectedOption(
        workItemId: Int,
        block: Block,
        option: BlockOption,
        timestamp: String
    ) {
        localWorksheetDataSource.saveSelectedOption(workItemId, block, option, timestamp)
    }

    override suspend fun updateCommentsSelectedOption(
        selectedOption: SelectedOption,
        comments: String
    ) {
        localWorksheetDataSource.updateSelectedOptionComments(selectedOption, comments)
    }

    override suspend fun saveSelectedOptionPhoto(selectedOptionUuid: String, path: String) =
        localWorksheetDataSource.saveSelectedOptionPhoto(selectedOptionUuid, path)

    override suspend fun getSelectedOptionsByWorkItemId(workItemId: Int): List<SelectedOption> =
        localWorksheetDataSource.getSelectedOptionsByWorkItemId(workItemId)

    override suspend fun getSelectedOptionByOptionId(
        workItemId: Int,
        blockId: Int,
        optionId: Int
    ): SelectedOption? = localWorksheetDataSource.getSelectedOptionByOptionId(
        workItemId, blockId, optionId
    )

    override suspend fun getSelectedOptionsByUuid(selectedOptionUuid: String): SelectedOption =
        localWorksheetDataSource.getSelectedOptionsByUuid(selectedOptionUuid)

    override suspend fun getClosingForm(organizationId: Int): Form =
        localWorksheetDataSource.getFormByType(FormType.CLOSING) ?: run {
            remoteWorksheetDataSource.closingForm(organizationId).also {
                localWorksheetDataSource.saveForm(it)
            }
        }

    override suspend fun getTicketForm(organizationId: Int): Form? =
        localWorksheetDataSource.getFormByType(FormType.TICKET) ?: run {
            // The remote may return null. Then nothing is saved, null is returned, and the next
            // call asks the remote again.
            remoteWorksheetDataSource.ticketForm(organizationId)?.also {
                localWorksheetDataSource.saveForm(it)
            }
        }

    override suspend fun getWorkItemWithExecutionEvents(workItemId: Int): Flow<WorkItem?> =
        localWorksheetDataSource.getWorkItemWithExecutionEvents(workItemId)

    override suspend fun getWorkItemsWithExecutionEvents(): Flow<List<WorkItem>> =
        localWorksheetDataSource.getWorkItemsWithExecutionEvents()

    @Throws(
        GenericException::class, NetworkErrorException::class, WrongCredentialsException::class
    )
    override suspend fun createWorkItemsByItineraryCode(
        organizationId: Int, worksheetId: Int, itineraryCode: String, controlId: Int, comment: String
    ): WorkItemCreatedWithGeoJSON = remoteWorksheetDataSource.createWorkItem(
        organizationId, worksheetId, itineraryCode, controlId, comment
    )

    override suspend fun getControlTypes(organizationId: Int): List<ControlType> =
        if (localWorksheetDataSource.hasControlTypes()) {
            // Only the first emission of the stored flow is taken, giving a one-off snapshot.
            localWorksheetDataSource.getControlTypes().first()
        } else {
            remoteWorksheetDataSource.controlTypes(organizationId).also {
                localWorksheetDataSource.saveControlTypes(it)
            }
        }

    override suspend fun saveWorkItemGeoJson(
        workItemCreatedWithGeoJSON: WorkItemCreatedWithGeoJSON,
        orgId: Int
    ) {
        // The work item is stored whatever its unit type. Only TREATMENT items also get a GeoJSON
        // file.
        localWorksheetDataSource.saveWorkItem(
            orgId, workItemCreatedWithGeoJSON.workItem
        )
        if (workItemCreatedWithGeoJSON.workItem.hierarchy.controlUnitType ==
            ControlUnit.TREATMENT
        ) {
            // Stored under the work item id in the "treatment" category, the same key
            // getWorksheetGeoJSONFiles reads.
            deviceFileDataSource.saveGeoJSONFile(
                "${workItemCreatedWithGeoJSON.workItem.id}",
                "treatment",
                workItemCreatedWithGeoJSON.geoJson
            )
        }
    }

    @Throws(
        GenericException::class,
        NetworkErrorException::class,
        WrongCredentialsException::class
    )
    override suspend fun getZoneWorkItemWithLocations(
        organizationId: Int,
        workItemId: Int,
        geometries: List<String>
    ): WorkItem? {
        val workItem = localWorksheetDataSource.getWorkItemById(workItemId)
        // Locations are fetched only for IN_PROGRESS items that have none stored yet. Otherwise
        // the stored data is returned unchanged.
        if (workItem?.state == WorkItemStatus.IN_PROGRESS) {
            val locations = localInventoryDataSource.getLocationsByWorkItemId(workItemId)
            if (locations.isEmpty()) {
                // One remote call per geometry. Every location found is linked to this work item,
                // so geometries that overlap can store the same location more than once.
                geometries.forEach { geometry ->
                    remoteInventoryDataSource.getLocationsByZone(organizationId, geometry)
                        .forEach {
                            localInventoryDataSource.saveLocationDetail(it, workItemId)
                        }
                }
            }
        }
        return localWorksheetDataSource.getWorkItemWithLocations(workItemId)
    }
}
