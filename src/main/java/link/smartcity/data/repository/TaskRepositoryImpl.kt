/*
 * Routes task operations between a local store and a remote service. Saving, reading and deleting
 * work-item tasks, and caching the last geocoding result, go to the local data source. Batch
 * upload and geocoding lookups go to the remote one. Saving a task stores the task record and then
 * one photo record per photo path. Uploading sends the whole task list in one call before sending
 * each task's photos separately.
 */
package link.smartcity.data.repository

import javax.inject.Inject
import link.smartcity.data.source.LocalTaskDataSource
import link.smartcity.data.source.RemoteTaskTicketDataSource
import link.smartcity.model.form.BlockOperation
import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.Task
import link.smartcity.model.task_ticket.TaskPhoto
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.model.task_ticket.TicketId
import link.smartcity.model.user.User
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.TaskRepository

class TaskRepositoryImpl @Inject constructor(
    private val localTaskDataSource: LocalTaskDataSource,
    private val remoteTaskTicketDataSource: RemoteTaskTicketDataSource
) : TaskRepository {

    override suspend fun getBlockOperation(blockId: Int, optionId: Int): BlockOperation? =
        localTaskDataSource.getBlockOperation(blockId, optionId)

    override suspend fun saveTask(
        selectedOption: SelectedOption,
        user: User,
        form: Form,
        workItem: WorkItem?,
        location: LinkLocation,
        itineraryCode: String?,
        closeTicket: TicketId?,
        logicalElementId: String?,
        taskType: TaskType
    ) {
        // Save the task
        localTaskDataSource.saveTask(
            selectedOption, user, form, workItem, location, itineraryCode, closeTicket, logicalElementId, taskType
        )
        // Save the photos
        selectedOption.photos.forEach {
            // Photos are keyed by the selected option's uuid, the same uuid the task is saved
            // under. Because nothing here catches exceptions, a failure in saveTask propagates
            // before any photo is stored.
            localTaskDataSource.saveTaskPhoto(selectedOption.uuid, it.path)
        }
    }

    override suspend fun saveTasks(organizationId: Int, tasks: List<Task>, requestId: String?) {
        // An empty list returns before any remote call, so no request is sent, not even a photo
        // request.
        if (tasks.isEmpty()) return
        // Send the tasks
        remoteTaskTicketDataSource.tasks(organizationId, tasks, requestId)
        // Send the photos
        tasks.forEach {
            // Tasks whose photos are null or empty get no photo request. For example, three tasks
            // with photos on two of them give one tasks call plus two taskPhotos calls.
            if (!it.photos.isNullOrEmpty()) {
                val photos = it.photos.orEmpty().map { path -> TaskPhoto(it.uuid, path) }
                // Photos are sent after the task list, each batch tagged with its task's uuid and
                // timestamp.
                remoteTaskTicketDataSource.taskPhotos(organizationId, it.timestamp, it.uuid, photos)
            }
        }
    }

    override suspend fun deleteWorkItemTasks(workItemId: Int) {
        localTaskDataSource.deleteTasksByWorkItemId(workItemId)
    }

    /**
     * The three deletions narrow in scope: all tasks of a work item, then those of one block, then
     * one block option.
     */
    override suspend fun deleteWorkItemsTasksByBlockId(workItemId: Int, blockId: Int) {
        localTaskDataSource.deleteWorkItemsTasksByBlockId(workItemId, blockId)
    }

    override suspend fun deleteWorkItemsTasksByOptionId(workItemId: Int, blockId: Int, optionId: Int) {
        localTaskDataSource.deleteWorkItemTaskByOptionId(workItemId, blockId, optionId)
    }

    override suspend fun getWorkItemTasks(workItemId: Int) =
        localTaskDataSource.getTasksByWorkItemId(workItemId)

    override suspend fun getWorkItemTaskByOptionId(workItemId: Int, blockId: Int, optionId: Int) =
        localTaskDataSource.getWorkItemTaskByOptionId(workItemId, blockId, optionId)

    override suspend fun getTaskByUuid(operationUuid: String) =
        localTaskDataSource.getTaskByUuid(operationUuid)

    override suspend fun getGeoCoding(organizationId: Int, latitude: Double, longitude: Double) =
        remoteTaskTicketDataSource.geoCoding(organizationId, latitude, longitude)

    /**
     * The stored value is the one getLastGeoCoding later returns from the local source.
     */
    override suspend fun saveLastGeoCoding(geoLocation: GeoCoding) {
        localTaskDataSource.saveLastGeoCoding(geoLocation)
    }

    override suspend fun getLastGeoCoding() =
        localTaskDataSource.getLastGeoCoding()
}
