package link.smartcity.linkmobile.framework.db.source

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import link.smartcity.data.source.LocalTaskDataSource
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase
import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskDao
import link.smartcity.linkmobile.framework.mapper.toDomain
import link.smartcity.linkmobile.framework.mapper.toRoom
import link.smartcity.model.form.BlockOperation
import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.ServiceHierarchy
import link.smartcity.model.task_ticket.Task
import link.smartcity.model.task_ticket.TaskExtraInfo
import link.smartcity.model.task_ticket.TaskPhoto
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.model.task_ticket.TicketId
import link.smartcity.model.user.User
import link.smartcity.model.worksheet.WorkItem

internal class RoomTaskDataSourceImpl(db: LinkMobileDatabase) : LocalTaskDataSource {

    /**
     * Taken once at construction and shared by every method below.
     */
    private val taskDao: TaskDao = db.taskDao()

    /**
     * Returns null when no operation is stored for this block and option pair.
     */
    override suspend fun getBlockOperation(blockId: Int, optionId: Int): BlockOperation? = withContext(Dispatchers.IO) {
        taskDao.getBlockOperation(blockId, optionId)?.toDomain()
    }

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
    ) = withContext(Dispatchers.IO) {
        // A hierarchy exists only when a work item is given, with "control" as its fixed first
        // value. Without a work item the task gets a null hierarchy and a work item id of 0.
        var serviceHierarchy: ServiceHierarchy? = null
        if (workItem != null) {
            serviceHierarchy = ServiceHierarchy("control",
                workItem.hierarchy.contractId ,
                workItem.hierarchy.serviceCode,
                workItem.hierarchy.groupCode ,
                workItem.hierarchy.typeCode ,
                workItem.hierarchy.controlCode)
        }

        // The comments are kept as entered, but only when they are not blank
        val comments = if (selectedOption.comments?.trim()?.isNotEmpty() == true) selectedOption.comments else null

        // getBlockOperation is called from inside this IO context, and its !! throws a
        // NullPointerException when no operation matches the block and option, so nothing is
        // inserted. A missing option timestamp falls back to the current time formatted by
        // toISOStringDate. The photo list starts empty, because photos are added through
        // saveTaskPhoto.
        val taskDetail = Task(
            selectedOption.uuid,
            taskType.value,
            workItem?.id ?: 0,
            form.formId,
            form.formDescription,
            selectedOption.block.id,
            selectedOption.block.description,
            selectedOption.option.id,
            selectedOption.option.description,
            getBlockOperation(selectedOption.block.id, selectedOption.option.id)!!.id,
            itineraryCode,
            serviceHierarchy,
            0,
            user.userId,
            "deviceTest",
            null,
            Coordinates(
                latitude = location.latitude,
                longitude = location.longitude,
                altitude = location.altitude
            ),
            location.accuracy,
            selectedOption.timestamp ?: Date().toISOStringDate(),
            comments,
            workItem?.treatmentInfo?.licensePlate?.trim(),
            listOf(),
            closeTicket,
            TaskExtraInfo(
                logicalElementId = logicalElementId
            )
        )

        taskDao.insertTask(taskDetail.toRoom())
    }

    override suspend fun saveTaskPhoto(taskUuid: String, path: String) = withContext(Dispatchers.IO) {
        // Each call creates a new random uuid, so saving the same path twice stores two photo
        // rows. The row is tied to the task through the taskUuid given to toRoom.
        val photo = TaskPhoto(
            uuid = UUID.randomUUID().toString(),
            path = path
        )
        taskDao.insertTaskPhoto(photo.toRoom(taskUuid))
    }

    override suspend fun deleteAllTasks() = withContext(Dispatchers.IO) {
        taskDao.deleteAllTasks()
    }

    override suspend fun deleteTasksByWorkItemId(workItemId: Int) = withContext(Dispatchers.IO) {
        taskDao.deleteTasksByWorkItemId(workItemId)
    }

    override suspend fun deleteWorkItemsTasksByBlockId(workItemId: Int, blockId: Int) = withContext(Dispatchers.IO) {
        taskDao.deleteWorkItemsTasksByBlockId(workItemId, blockId)
    }

    override suspend fun deleteWorkItemTaskByOptionId(workItemId: Int, blockId: Int, optionId: Int) = withContext(Dispatchers.IO) {
        taskDao.deleteWorkItemTaskByOptionId(workItemId, blockId, optionId)
    }

    /**
     * Returns null when the work item has no task for that block and option.
     */
    override suspend fun getWorkItemTaskByOptionId(workItemId: Int, blockId: Int, optionId: Int): Task? = withContext(Dispatchers.IO) {
        taskDao.getWorkItemTaskByOptionId(workItemId, blockId, optionId)?.toDomain()
    }

    override suspend fun saveLastGeoCoding(geoLocation: GeoCoding) = withContext(Dispatchers.IO){
        taskDao.insertGeoCoding(geoLocation.toRoom())
    }

    /**
     * Returns null when no geocoding has been saved yet.
     */
    override suspend fun getLastGeoCoding(): GeoCoding? = withContext(Dispatchers.IO){
        taskDao.geoCodingEntity()?.toDomain()
    }

    override suspend fun getTasksByWorkItemId(workItemId: Int): List<Task> = withContext(Dispatchers.IO) {
        taskDao.getTasksByWorkItemId(workItemId).map { it.toDomain() }
    }

    /**
     * The !! throws when no task has this uuid, so callers must pass the uuid of a stored task.
     */
    override suspend fun getTaskByUuid(taskUuid: String): Task = withContext(Dispatchers.IO) {
        taskDao.getTaskByUuid(taskUuid)!!.toDomain()
    }

    override suspend fun updateCommentsTask(task: Task, comments: String) = withContext(Dispatchers.IO) {
        // This changes the caller's Task instance as well as the stored row. For example, " done "
        // is saved and kept as "done".
        task.comments = comments.trim()
        taskDao.updateTask(task.toRoom())
    }

}
