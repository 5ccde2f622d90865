/*
 * States of the ticket-closing form screen: error, loading, loaded content with the ticket,
 * optional location, form and chosen options, and one-off events for editing or photographing a
 * selected option and for finishing the form.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form

import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.inventory.Location
import link.smartcity.model.task_ticket.Ticket

sealed class ClosingTicketFormState {
    object OnError : ClosingTicketFormState()
    object Loading : ClosingTicketFormState()
    data class Content(
        val ticket: Ticket,
        val location: Location?,
        val form: Form,
        val selectedOptions: List<SelectedOption>
    ) : ClosingTicketFormState()

    data class OnEditClicked(
        val blockOptionDescription: String,
        val selectedOptionUuid: String
    ) : ClosingTicketFormState()

    data class OnCameraClicked(val selectedOptionUuid: String) : ClosingTicketFormState()
    object OnClosingTicketFormFinished : ClosingTicketFormState()
}
