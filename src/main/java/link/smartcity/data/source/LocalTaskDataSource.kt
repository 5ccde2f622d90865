package link.smartcity.data.source

import link.smartcity.model.form.BlockOperation
import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.Task
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.model.task_ticket.TicketId
import link.smartcity.model.user.User
import link.smartcity.model.worksheet.WorkItem

interface LocalTaskDataSource {
    /**
     * closeTicket is the only nullable argument; every other value must be supplied to save a
     * task.
     */
    suspend fun saveTask(
        selectedOption: SelectedOption,
        user: User,
        form: Form,
        workItem: WorkItem?,
        location: LinkLocation,
        itineraryCode: String?,
        closeTicket: TicketId?,
        logicalElementId: String?,
        taskType: TaskType
    )
    /**
     * A task is keyed by work item, block and option together; the nullable return means no match
     * is a normal result.
     */
    suspend fun getWorkItemTaskByOptionId(workItemId: Int, blockId: Int, optionId: Int): Task?
    suspend fun getTaskByUuid(taskUuid: String): Task
    /**
     * Nullable here, while the ticket source declares the same lookup as non-null.
     */
    suspend fun getBlockOperation(blockId: Int, optionId: Int): BlockOperation?
    suspend fun deleteWorkItemTaskByOptionId(workItemId: Int, blockId: Int, optionId: Int)
    suspend fun deleteWorkItemsTasksByBlockId(workItemId: Int, blockId: Int)
    suspend fun saveTaskPhoto(taskUuid: String, path: String)
    /**
     * The return type is non-null, so there is no null result for "nothing saved yet".
     */
    suspend fun getLastGeoCoding(): GeoCoding
    suspend fun saveLastGeoCoding(geoLocation: GeoCoding)
    suspend fun updateCommentsTask(task: Task, comments: String)
    suspend fun deleteAllTasks()
    suspend fun getTasksByWorkItemId(workItemId: Int): List<Task>
    suspend fun deleteTasksByWorkItemId(workItemId: Int)
}
