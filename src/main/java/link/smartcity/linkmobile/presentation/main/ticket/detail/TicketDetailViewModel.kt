/*
 * Loads one ticket for a detail screen and publishes the outcome as a TicketDetailState. Both
 * public methods fetch the ticket by uuid, mark it urgent when its form id matches the
 * organization's ticket form, then resolve its location and matching logical element.
 * updateTicketStatus also flips the status between REVIEWED and OPEN before publishing. Each call
 * runs in its own viewModelScope coroutine, and any exception becomes ShowError.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.usecases.form.GetTicketFormUseCase
import link.smartcity.usecases.inventory.GetLocationByLogicalElementIdUseCase
import link.smartcity.usecases.ticket.GetTicketByUuidUseCase
import link.smartcity.usecases.ticket.UpdateTicketStatusUseCase
import link.smartcity.usecases.user.GetOrganizationIdUseCase

@HiltViewModel
class TicketDetailViewModel @Inject constructor(
    private val getTicketByUuidUseCase: GetTicketByUuidUseCase,
    private val updateTicketStatusUseCase: UpdateTicketStatusUseCase,
    private val getLocationByLogicalElementIdUseCase: GetLocationByLogicalElementIdUseCase,
    private val getTicketFormUseCase: GetTicketFormUseCase,
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase
) : ViewModel() {

    /**
     * Starts as Loading. Only this class writes it, and the public getter exposes it read-only.
     */
    private val _ticketDetailState: MutableStateFlow<TicketDetailState> =
        MutableStateFlow(value = TicketDetailState.Loading)
    val ticketDetailState: StateFlow<TicketDetailState> get() = _ticketDetailState

    fun updateTicketStatus(ticketUuid: String){
        viewModelScope.launch {
            try {
                // A missing ticket ends the coroutine without touching the state, so the screen
                // keeps whatever it last showed.
                var fetchedTicket = getTicketByUuidUseCase(ticketUuid) ?: return@launch

                // Tickets built from the organization's ticket form are marked as urgent
                val orgId = getOrganizationIdUseCase().first()
                // The organization id is the first value that flow emits, and the call suspends
                // until that value arrives.
                val goldTicketForm = getTicketFormUseCase(orgId)
                if (goldTicketForm != null && fetchedTicket.formId == goldTicketForm.formId) {
                    // apply changes the fetched object itself and returns it, so the reassignment
                    // keeps the same instance.
                    fetchedTicket = fetchedTicket.apply { ticketType = "URGENT_TICKET" }
                }

                // REVIEWED becomes OPEN, and every other status, OPEN included, becomes REVIEWED.
                val newTicketState = when(fetchedTicket.state){
                    TicketStatus.REVIEWED -> TicketStatus.OPEN
                    else -> TicketStatus.REVIEWED
                }
                // Without a logicalElementId no lookup runs, and both the location and the element
                // stay null.
                val locationTicket = fetchedTicket.taskExtraInfo.logicalElementId?.let { getLocationByLogicalElementIdUseCase(it) }
                // Yields null if the location has no element with the ticket's id.
                val logicalElement = locationTicket?.logicalElements?.firstOrNull{
                    it.id == fetchedTicket.taskExtraInfo.logicalElementId}
                // The update is awaited before Content is set, so a throwing update ends in
                // ShowError instead.
                updateTicketStatusUseCase(fetchedTicket, newTicketState)
                _ticketDetailState.value = TicketDetailState.Content(fetchedTicket, locationTicket, logicalElement)

            } catch (e: Exception) {
                _ticketDetailState.value = TicketDetailState.ShowError
            }
        }
    }

    /**
     * Unlike updateTicketStatus, this sets Loading first, so a null uuid or an unknown ticket
     * leaves the screen in Loading.
     */
    fun getTicketInfo(ticketUuid: String?) {
        viewModelScope.launch {
            try {
                _ticketDetailState.value = TicketDetailState.Loading
                var fetchedTicket = ticketUuid?.let { getTicketByUuidUseCase(it) } ?: return@launch

                // Tickets built from the organization's ticket form are marked as urgent
                val orgId = getOrganizationIdUseCase().first()
                val goldTicketForm = getTicketFormUseCase(orgId)
                if (goldTicketForm != null && fetchedTicket.formId == goldTicketForm.formId) {
                    fetchedTicket = fetchedTicket.apply { ticketType = "URGENT_TICKET" }
                }

                val locationTicket = fetchedTicket.taskExtraInfo.logicalElementId?.let { getLocationByLogicalElementIdUseCase(it) }
                val findLogicalElement = locationTicket?.logicalElements?.firstOrNull{ it.id == fetchedTicket.taskExtraInfo.logicalElementId}
                _ticketDetailState.value = TicketDetailState.Content(fetchedTicket, locationTicket, findLogicalElement)

            } catch (e: Exception) {
                _ticketDetailState.value = TicketDetailState.ShowError
            }
        }
    }
}
