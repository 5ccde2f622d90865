/*
 * Records one task from a filled-in form by passing all its inputs to the task repository in a
 * single call. The use case builds nothing itself.
 */
package link.smartcity.usecases.task

import javax.inject.Inject

import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.model.task_ticket.TicketId
import link.smartcity.model.user.User
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.TaskRepository

class SaveTaskUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    /**
     * Of the nine parameters, only workItem, itineraryCode, closeTicket and logicalElementId may be null.
     */
    suspend operator fun invoke(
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
        // Arguments are passed by position in the order of the parameters. itineraryCode and
        // logicalElementId are both String?, so swapping them would still compile but store each
        // value in the wrong field.
        taskRepository.saveTask(
            selectedOption,
            user,
            form,
            workItem,
            location,
            itineraryCode,
            closeTicket,
            logicalElementId,
            taskType
        )
    }
}
