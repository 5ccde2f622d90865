/*
 * Saves one ticket described by a chosen form option, the user, the form and the task type, plus
 * optional work item, geocoding, location, itinerary code and logical element id, all passed to
 * the repository in one call.
 */
package link.smartcity.usecases.ticket

import javax.inject.Inject

import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.model.user.User
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.TicketRepository

class SaveTicketUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    /**
     * Only selectedOption, user, form and taskType are non-null. The other five may be null and
     * are forwarded without defaults.
     */
    suspend operator fun invoke(selectedOption: SelectedOption, user: User, form: Form, workItem: WorkItem?,
                                geoCoding: GeoCoding?,location: LinkLocation?, itineraryCode: String?, logicalElementId: String?, taskType: TaskType) {
        // These arguments are positional, so their order must match saveTicket's parameter list
        // exactly.
        ticketRepository.saveTicket(selectedOption,
            user,
            form,
            workItem,
            geoCoding,
            location,
            itineraryCode,
            logicalElementId,
            taskType)
    }
}
