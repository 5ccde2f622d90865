/*
 * Holds the ticket map screen's state and fills it from the use cases. Each public call launches a
 * coroutine in viewModelScope that writes to one of two state flows: ticketState for the ticket
 * list, addOperationCardState for the reverse-geocoding card. fetchTicketsByLocation clears the
 * locally stored tickets, downloads today's tickets inside the map bounds, saves them, and then
 * shows what the store returns. fetchTickets only reads the store. A newer location fetch or
 * geocoding lookup cancels the older one, so a late result cannot overwrite a newer one.
 */
package link.smartcity.linkmobile.presentation.main.ticket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.framework.common.toEndISOStringDate
import link.smartcity.linkmobile.framework.common.toStartISOStringDate
import link.smartcity.linkmobile.presentation.main.worksheet.mapMarker.AddOperationState
import link.smartcity.model.location.LinkLocation
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase
import link.smartcity.usecases.form.GetClosingFormUseCase
import link.smartcity.usecases.form.GetTicketFormUseCase
import link.smartcity.usecases.location.GetGeoCodingUseCase
import link.smartcity.usecases.location.GetLastLocationUseCase
import link.smartcity.usecases.location.SaveLastGeoCodingUseCase
import link.smartcity.usecases.ticket.DeleteAllTicketsUseCase
import link.smartcity.usecases.ticket.GetTicketsByLocationUseCase
import link.smartcity.usecases.ticket.GetTicketsUseCase
import link.smartcity.usecases.ticket.SaveTicketsUseCase
import link.smartcity.usecases.user.GetOrganizationIdUseCase

/**
 * All its use cases are injected through Hilt, and its work runs in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
@HiltViewModel
class TicketViewModel @Inject constructor(
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val getTicketsUseCase: GetTicketsUseCase,
    private val getTicketsByLocationUseCase: GetTicketsByLocationUseCase,
    private val deleteAllTicketsUseCase: DeleteAllTicketsUseCase,
    private val saveTicketsUseCase: SaveTicketsUseCase,
    private val getClosingFormUseCase: GetClosingFormUseCase,
    private val getLastLocationUseCase: GetLastLocationUseCase,
    private val getGeoCodingUseCase: GetGeoCodingUseCase,
    private val saveLastGeoCodingUseCase: SaveLastGeoCodingUseCase,
    private val getTicketFormUseCase: GetTicketFormUseCase,
    private val deleteSelectedOptionsByWorkItemIdUseCase: DeleteSelectedOptionsByWorkItemIdUseCase,
) : ViewModel() {

    /**
     * Moves from Loading to Content, OnError or TicketClicked, and back to Loading when a fetch
     * starts again.
     */
    private val _ticketState: MutableStateFlow<TicketState> = MutableStateFlow(TicketState.Loading)
    val ticketState: StateFlow<TicketState> get() = _ticketState

    /**
     * Starts at Loading, then only ever receives Content, whose isLoading and hasError flags
     * describe the lookup's progress.
     */
    private val _addOperationCardState: MutableStateFlow<AddOperationState> =
        MutableStateFlow(AddOperationState.Loading)
    val addOperationCardState:StateFlow<AddOperationState> get() = _addOperationCardState

    /**
     * The running geocoding lookup; fetchGeoLocation cancels it before starting another one.
     */
    private var fetchLocationJob: Job? = null

    /**
     * The running fetchTicketsByLocation; fetchTickets does not use it, so the two can run at the
     * same time.
     */
    private var fetchTicketsJob: Job? = null

    private val _locationState = MutableLiveData<LinkLocation>()

    /**
     * Keeps collecting the last known location for as long as the view model lives and stores each
     * value in _locationState.
     */
    init {
        viewModelScope.launch {
            getLastLocationUseCase().collect {
                _locationState.value = it
            }
        }
    }


    /**
     * Loads the tickets inside the visible map area for the current day.
     */
    fun fetchTicketsByLocation(bounds: LatLngBounds) {
        // Cancelling first means that quick map moves leave only the latest bounds' request
        // running.
        fetchTicketsJob?.cancel()
        fetchTicketsJob = viewModelScope.launch {
            _ticketState.value = TicketState.Loading

            // Both dates are taken from the current time, so the request covers today from the
            // start date string to the end date string.
            val sDate = Date().toStartISOStringDate()
            val eDate = Date().toEndISOStringDate()
            try {
                deleteSelectedOptionsByWorkItemIdUseCase(workItemId = 0)
                // The block runs again for each organization id the flow emits, and each run
                // repeats the download.
                getOrganizationIdUseCase().collect {
                    getClosingFormUseCase(
                        organizationId = it
                    )
                    // The store is emptied before saving, so the later read returns only this
                    // request's tickets and none from earlier bounds.
                    deleteAllTicketsUseCase()
                    // The bounds map to longitude and latitude limits, for example lonWest becomes
                    // minLng and latNorth becomes maxLat.
                    val tickets = getTicketsByLocationUseCase(
                        organizationId = it, since = sDate, until = eDate,
                        maxLng = bounds.lonEast,
                        maxLat = bounds.latNorth,
                        minLng = bounds.lonWest,
                        minLat = bounds.latSouth
                    )

                    saveTicketsUseCase(
                        tickets = tickets
                    )

                    // A null form turns off ticket creation and skips the type change below.
                    val form = getTicketFormUseCase(it)

                    val isUrgent = form != null

                    // This inner try makes a failed read of the store show an empty Content, not
                    // OnError; failures in earlier steps reach the outer catch instead.
                    _ticketState.value = try {
                        val savedTickets = getTicketsUseCase()
                        // Tickets created with the ticket form are marked as urgent
                        savedTickets.map { ticket ->
                            if (form != null && ticket.formId == form.formId) {
                                // The ticket object is changed in place, so savedTickets already
                                // carries the new type when it is passed to Content.
                                ticket.ticketType = "URGENT_TICKET"
                            }
                        }
                        TicketState.Content(ticketCreationAvailable = isUrgent, tickets = savedTickets)
                    } catch (e: Exception) {
                        // If the job was cancelled, this rethrows instead of writing state, so a
                        // request replaced by newer bounds stays silent.
                        ensureActive()
                        TicketState.Content(tickets = listOf(), ticketCreationAvailable = isUrgent)
                    }
                }
            } catch (e: Exception) {
                // Same cancellation check: a replaced request must not show OnError over the newer
                // request's Loading state.
                ensureActive()
                _ticketState.value = TicketState.OnError
            }
        }
    }

    /**
     * Shows the tickets already in the store without downloading anything, and marks the ticket
     * form's tickets the same way.
     */
    fun fetchTickets() {
        viewModelScope.launch {
            _ticketState.value = TicketState.Loading
            try {
                deleteSelectedOptionsByWorkItemIdUseCase(workItemId = 0)
                getOrganizationIdUseCase().collect {
                    val form = getTicketFormUseCase(it)
                    val isUrgent = form != null
                    _ticketState.value = try {
                        val savedTickets = getTicketsUseCase()
                        savedTickets.map { ticket ->
                            if (form != null && ticket.formId == form.formId) {
                                ticket.ticketType = "URGENT_TICKET"
                            }
                        }
                        TicketState.Content(ticketCreationAvailable = isUrgent, tickets = savedTickets)
                    } catch (e: Exception) {
                        TicketState.Content(tickets = listOf(), ticketCreationAvailable = isUrgent)
                    }
                }
            } catch (e: java.lang.Exception) {
                _ticketState.value = TicketState.OnError
            }
        }
    }


    /**
     * Replaces the list state with TicketClicked, so the observer has to reload the list to show
     * Content again.
     */
    fun onTicketMapClicked(ticketUuid: String) {
        viewModelScope.launch {
            _ticketState.value = TicketState.TicketClicked(ticketUuid = ticketUuid)
        }
    }

    /**
     * Turns a tapped point into an address for the add-operation card.
     */
    fun fetchGeoLocation(latitude: Double, longitude: Double) {
        fetchLocationJob?.cancel()
        fetchLocationJob = viewModelScope.launch {
            // The card enters loading with no address and no error while the lookup runs.
            _addOperationCardState.value = AddOperationState.Content(
                geoCoding = null,
                isLoading = true,
                hasError = false
            )
            try {
                getOrganizationIdUseCase().collect {
                    val linkGeoCoding = getGeoCodingUseCase(
                        organizationId = it,
                        latitude = latitude,
                        longitude = longitude
                    )
                    // A null lookup result throws here, so it ends in the error card and is never
                    // saved.
                    saveLastGeoCodingUseCase(geoLocation = linkGeoCoding!!)
                    _addOperationCardState.value= AddOperationState.Content(
                        geoCoding = linkGeoCoding,
                        isLoading = false,
                        hasError = false
                    )
                }
            } catch (e: Exception) {
                // A lookup cancelled for a newer point leaves the card to that one.
                ensureActive()
                _addOperationCardState.value= AddOperationState.Content(
                    geoCoding = null,
                    isLoading = false,
                    hasError = true
                )
            }
        }
    }


}
