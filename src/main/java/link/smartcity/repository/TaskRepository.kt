/*
 * Declares storage of tasks tied to work items and keyed by work item, form block and option, plus
 * geocoding lookups. Tasks can be read, deleted at three scopes, and saved either as a batch for
 * an organization or built from a selected form option together with the user, form, location,
 * itinerary, logical element and an optional ticket to close. The last geocoding result can be
 * saved and read back on its own.
 */
package link.smartcity.repository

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

interface TaskRepository {

    suspend fun getWorkItemTasks(workItemId: Int): List<Task>

    /**
     * The result is nullable because the work item, block and option ids may match no task.
     */
    suspend fun getWorkItemTaskByOptionId(workItemId: Int, blockId: Int, optionId: Int): Task?

    suspend fun getTaskByUuid(operationUuid: String): Task

    /**
     * The deletes narrow step by step: all tasks of a work item, then those of one block, then
     * those of one option.
     */
    suspend fun deleteWorkItemTasks(workItemId: Int)

    suspend fun deleteWorkItemsTasksByBlockId(workItemId: Int, blockId: Int)

    suspend fun deleteWorkItemsTasksByOptionId(workItemId: Int, blockId: Int, optionId: Int)

    /**
     * requestId is nullable, so a batch can be saved without one.
     */
    suspend fun saveTasks(organizationId: Int, tasks: List<Task>, requestId: String?)

    /**
     * Looks up by block and option only, with no work item id.
     */
    suspend fun getBlockOperation(blockId: Int, optionId: Int): BlockOperation?

    suspend fun saveLastGeoCoding(geoLocation: GeoCoding)

    /**
     * The result is nullable, so callers must handle the case where no geocoding is stored.
     */
    suspend fun getLastGeoCoding(): GeoCoding?

    suspend fun getGeoCoding(organizationId: Int, latitude: Double, longitude: Double): GeoCoding?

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
}
