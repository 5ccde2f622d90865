/*
 * Lists the states a ticket form screen can be in: error, loading, loaded content, finished, and
 * two click events that each carry a selected option's uuid.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form

import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.location.GeoCoding

sealed class TicketFormState {

    object OnError : TicketFormState()

    object Loading : TicketFormState()

    /**
     * Only this state holds the loaded form, the geocoding and the options chosen so far.
     */
    data class Content(
        val geoCoding: GeoCoding,
        val form: Form,
        val selectedOptions: List<SelectedOption>,
    ): TicketFormState()

    object OnTicketFormFinished : TicketFormState()

    data class OnCameraClicked(
        val selectedOptionUuid: String
    ) : TicketFormState()

    data class OnEditClicked(
        val blockOptionDescription: String,
        val selectedOptionUuid: String,
    ) : TicketFormState()

}
