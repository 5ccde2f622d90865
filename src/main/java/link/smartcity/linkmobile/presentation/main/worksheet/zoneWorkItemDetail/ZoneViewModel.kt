/*
 * Backs the zone work item detail screen and publishes five independent StateFlows: map, inventory
 * card, finish dialog, zone card and add-operation card. Each public method launches a coroutine
 * in viewModelScope, usually sets a loading value first, calls the injected use cases in sequence
 * and ends in a content or error state. Starting and finishing a control changes the fetched work
 * item's state and dates in memory, then saves it through the update use case. Geocoding keeps the
 * last searched point and its running job, so a retry can reuse the point and a newer search
 * cancels the older one.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import link.smartcity.linkmobile.framework.common.duration
import link.smartcity.linkmobile.framework.common.toEndISOStringDate
import link.smartcity.linkmobile.framework.common.toISODate
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.linkmobile.framework.common.toStartISOStringDate
import link.smartcity.linkmobile.presentation.common.extension.getJsonPolygons
import link.smartcity.linkmobile.presentation.main.worksheet.mapMarker.AddOperationState
import link.smartcity.model.inventory.Location
import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.usecases.inventory.GetLocationElementsByLocationCodeUseCase
import link.smartcity.usecases.inventory.UpdateLocationStatusUseCase
import link.smartcity.usecases.location.GetGeoCodingUseCase
import link.smartcity.usecases.location.GetLastLocationUseCase
import link.smartcity.usecases.location.SaveLastGeoCodingUseCase
import link.smartcity.usecases.task.GetTasksByWorkItemIdUseCase
import link.smartcity.usecases.ticket.GetTicketsByLogicalElementIdUseCase
import link.smartcity.usecases.ticket.GetTicketsByWorkItemIdUseCase
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase
import link.smartcity.usecases.worksheet.GetWorkItemWithLocationsUseCase
import link.smartcity.usecases.worksheet.GetWorksheetUseCase
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase

/**
 * Hilt supplies every use case. Only state flows are exposed, so screens observe results instead
 * of receiving return values.
 */
@HiltViewModel
class ZoneViewModel @Inject constructor(
    private val getWorksheetUseCase: GetWorksheetUseCase,
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase,
    private val getTasksByWorkItemIdUseCase: GetTasksByWorkItemIdUseCase,
    private val getTicketsByWorkItemIdUseCase: GetTicketsByWorkItemIdUseCase,
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val updateWorkItemStatusUseCase: UpdateWorkItemUseCase,
    private val getTicketsByLogicalElementIdUseCase: GetTicketsByLogicalElementIdUseCase,
    private val getLocationElementsByLocationCodeUseCase: GetLocationElementsByLocationCodeUseCase,
    private val updateLocationStatusUseCase: UpdateLocationStatusUseCase,
    private val getLastLocationUseCase: GetLastLocationUseCase,
    private val getGeoCodingUseCase: GetGeoCodingUseCase,
    private val saveLastGeoCodingUseCase: SaveLastGeoCodingUseCase,
    private val getWorkItemWithLocationsUseCase: GetWorkItemWithLocationsUseCase
) : ViewModel() {

    private val _zoneMapState = MutableStateFlow<ZoneMapState>(ZoneMapState.Loading)
    private val _inventoryCardState = MutableStateFlow<InventoryState>(InventoryState.Loading)
    private val _zoneDialogState = MutableStateFlow<ZoneDialogState>(ZoneDialogState.Idle)
    private val _zoneCardState = MutableStateFlow<ZoneCardState>(ZoneCardState.Loading)
    private val _addOperationCardState =
        MutableStateFlow<AddOperationState>(AddOperationState.Loading)
    /**
     * Set on each emission of the last-location flow that init collects. No public member of this
     * class reads it.
     */
    private val _locationState = MutableLiveData<LinkLocation>()
    /**
     * Stored before the lookup starts, so a retry can reuse the point even when that lookup
     * failed.
     */
    private var lastCoordinatesSearch: Coordinates? = null
    /**
     * Holds the running geocoding lookup so the next search can cancel it.
     */
    private var fetchLocationJob: Job? = null
    val zoneMapState: StateFlow<ZoneMapState> = _zoneMapState
    val inventoryCardState: StateFlow<InventoryState> = _inventoryCardState
    val zoneDialogState: StateFlow<ZoneDialogState> = _zoneDialogState
    val zoneCardState: StateFlow<ZoneCardState> = _zoneCardState
    val addOperationCardState: StateFlow<AddOperationState> = _addOperationCardState


    init {
        viewModelScope.launch {
            // This collect suspends until the flow completes or viewModelScope is cancelled, so it
            // keeps following location updates for the ViewModel's lifetime.
            getLastLocationUseCase.invoke().collect {
                _locationState.value = it
            }
        }
    }

    /**
     * Runs its steps one after another: the first organization id, the work item, its polygons,
     * the loose tasks and tickets, the locations inside the polygons, and per-location open
     * incidence counts. Any exception, including a null from the two !! calls, turns the whole map
     * into OnError.
     */
    fun fetchMapData(workItemId: Int, context: Context) {
        viewModelScope.launch {
            _zoneMapState.value = ZoneMapState.Loading

            try {
                val organizationId = getOrganizationIdUseCase.invoke().first()
                val workItem = getWorkItemByIdUseCase.invoke(workItemId)!!
                val jsonPolygons = workItem.getJsonPolygons(context)
                val simpleTasks = getTasksByWorkItemIdUseCase.invoke(workItemId)
                // Keeps tasks with no close ticket that are not tied to a logical element.
                // Element-bound work is shown through location incidences instead.
                val filteredSimpleTasks =
                    simpleTasks.filter { it.closeTicket == null && it.taskExtraInfo.logicalElementId == null }
                val simpleTicketTasks = getTicketsByWorkItemIdUseCase.invoke(workItemId)
                val filteredTicketTasks =
                    simpleTicketTasks.filter { it.taskExtraInfo.logicalElementId == null }
                val locationElements =
                    getWorkItemWithLocationsUseCase.invoke(
                        organizationId,
                        workItemId,
                        jsonPolygons
                    )!!
                val filteredInventories = locationElements.locations
                // Count the open incidences of each location's logical elements
                filteredInventories?.map {
                    val incidences = mutableListOf<Ticket>()
                    it.logicalElements?.forEach { element ->
                        incidences.addAll(
                            getTicketsByLogicalElementIdUseCase.invoke(element.id)
                                .filter { ticket -> ticket.state != TicketStatus.CLOSED })
                    }
                    // For example, two elements with 3 and 1 non-closed tickets give incidences =
                    // 4. A location with null logicalElements gets 0.
                    it.incidences = incidences.size
                }
                _zoneMapState.value = ZoneMapState.Content(
                    workItem = workItem,
                    tasks = filteredSimpleTasks,
                    tickets = filteredTicketTasks,
                    locations = locationElements.locations ?: emptyList()
                )
            } catch (e: Exception) {
                _zoneMapState.value = ZoneMapState.OnError
            }
        }
    }

    fun fetchWorkItemCard(workItemId: Int) {
        viewModelScope.launch {
            try {
                _zoneCardState.value = ZoneCardState.Loading
                val worksheet = getWorksheetUseCase.invoke()
                val workItem = getWorkItemByIdUseCase.invoke(workItemId)!!
                // A missing worksheet does not block the card. The date becomes an empty string,
                // while a missing work item throws.
                val worksheetDate = worksheet?.date ?: ""
                _zoneCardState.value =
                    ZoneCardState.ShowZoneCard(workItem = workItem, date = worksheetDate)
            } catch (e: Exception) {
                // The card has no error view: the screen's load error dialog shows instead.
                _zoneMapState.value = ZoneMapState.OnError
            }
        }
    }

    /**
     * Builds the finish dialog with the time elapsed from the work item's start date to now.
     */
    fun onFinishControlClicked(workItemId: Int) {
        viewModelScope.launch {
            try {
                val workItem = getWorkItemByIdUseCase.invoke(workItemId)!!
                val start = workItem.startDate?.toISODate()
                // Now is formatted to the ISO string form and parsed back, so it goes through the
                // same parsing as the stored start date.
                val end = Date().toISOStringDate().toISODate()
                var seconds = end?.duration(start)
                // When end cannot be parsed or duration returns null, the dialog gets an empty
                // duration string.
                if (seconds == null) {
                    seconds = ""
                }
                _zoneDialogState.value = ZoneDialogState.ShowZoneDialog(duration = seconds)
            } catch (e: Exception) {
                _zoneDialogState.value = ZoneDialogState.OnError
            }
        }
    }

    fun onDismissControlDialog() {
        viewModelScope.launch {
            _zoneDialogState.value = ZoneDialogState.HideZoneDialog
        }
    }

    /**
     * Marks the work item CLOSED with the current time as end date, then saves it.
     */
    fun onFinishControlDialogClicked(workItemId: Int){
        viewModelScope.launch {
            try {
                _zoneMapState.value = ZoneMapState.Loading
                val workItem = getWorkItemByIdUseCase.invoke(workItemId)!!
                workItem.state = WorkItemStatus.CLOSED
                workItem.endDate = Date().toISOStringDate()
                // Unlike first() elsewhere, collect runs the update and emits OnControlFinished
                // for every organization id the flow emits. It keeps the coroutine alive while the
                // flow stays open.
                getOrganizationIdUseCase.invoke().collect { organizationId ->
                    updateWorkItemStatusUseCase.invoke(organizationId, workItem)
                    _zoneMapState.value = ZoneMapState.OnControlFinished
                }
            } catch (e: Exception) {
                _zoneMapState.value = ZoneMapState.OnError
            }
        }
    }

    /**
     * Marks the work item IN_PROGRESS and stamps the start date, which onFinishControlClicked
     * later uses to compute the duration.
     */
    fun onStartControlClicked(workItemId: Int){
        viewModelScope.launch {
            try {
                val organizationId = getOrganizationIdUseCase.invoke()
                val workItem = getWorkItemByIdUseCase.invoke(workItemId)!!
                workItem.state = WorkItemStatus.IN_PROGRESS
                workItem.startDate = Date().toISOStringDate()
                // As with finishing, each emitted organization id triggers a save and a new
                // OnControlStarted(true) with the same edited work item.
                organizationId.collect {
                    updateWorkItemStatusUseCase.invoke(it, workItem)
                    _zoneMapState.value = ZoneMapState.OnControlStarted(started = true, workItem)
                }
            } catch (e: Exception) {
                // A failure reports started = false with no work item, rather than OnError.
                _zoneMapState.value = ZoneMapState.OnControlStarted(started = false, null)
            }
        }
    }

    fun fetchGeoLocation(latitude: Double, longitude: Double) {
        lastCoordinatesSearch = Coordinates(latitude, longitude, null)
        // Cancelling before relaunching means a stale lookup cannot overwrite the card for the
        // newer coordinates.
        fetchLocationJob?.cancel()
        fetchLocationJob = viewModelScope.launch {
            // isLoading stays inside Content, so the card keeps its layout while it waits.
            _addOperationCardState.value = AddOperationState.Content(
                isLoading = true,
                geoCoding = null,
                hasError = false
            )
            try {
                getOrganizationIdUseCase.invoke().collect { organizationId ->
                    val locationSearch =
                        getGeoCodingUseCase(organizationId, latitude, longitude)!!
                    // The result is saved before it is published, so the stored last geocoding
                    // matches what the card shows.
                    saveLastGeoCodingUseCase.invoke(locationSearch)
                    _addOperationCardState.value = AddOperationState.Content(
                        isLoading = false,
                        geoCoding = locationSearch,
                        hasError = false
                    )
                }
            } catch (e: Exception) {
                // A lookup cancelled for a newer point leaves the card to that one.
                ensureActive()
                // Reached only while this job is still active. A genuine failure clears geoCoding
                // and flags hasError.
                _addOperationCardState.value = AddOperationState.Content(
                    isLoading = false,
                    geoCoding = null,
                    hasError = true
                )
            }
        }
    }

    /**
     * Does nothing until fetchGeoLocation has run at least once.
     */
    fun retryFetchGeoLocationWithLocation() {
        lastCoordinatesSearch?.let {
            fetchGeoLocation(
                latitude = it.latitude,
                longitude = it.longitude
            )
        }
    }

    /**
     * Loads a location's elements for today's start-to-end window and shows a card for each
     * emission.
     */
    fun fetchElementDetails(locationCode: String){
        viewModelScope.launch {
            try {
                _inventoryCardState.value = InventoryState.Loading
                val organizationId = getOrganizationIdUseCase.invoke().first()
                // Both bounds come from the current date, so the query covers today only.
                val start = Date().toStartISOStringDate()
                val end = Date().toEndISOStringDate()
                getLocationElementsByLocationCodeUseCase.invoke(
                    organizationId = organizationId,
                    locationCode = locationCode,
                    startDate = start,
                    endDate = end
                ).collect{
                    // Unlike fetchMapData, this list includes closed tickets too, since no state
                    // filter is applied.
                    val incidents = mutableListOf<Ticket>()
                    it.logicalElements?.forEach{ logicalElement ->
                       incidents.addAll(
                           getTicketsByLogicalElementIdUseCase.invoke(logicalElement.id)
                       )
                    }
                    // Only the exact group "container" picks the dumpster card. Any other value,
                    // including null, shows the bin card.
                    _inventoryCardState.value = if (it.furnitureTypeGroup == "container" ){
                        InventoryState.ShowDumpsterCard(it, incidents)
                    } else {
                        InventoryState.ShowBinCard(it, incidents)
                    }

                }
            }catch (e: Exception){
                _inventoryCardState.value = InventoryState.OnError
            }
        }
    }

    /**
     * Success publishes nothing. Only a failure changes the inventory card, to OnError.
     */
    fun updateLocationStatus(location: Location, reviewed: Boolean){
        viewModelScope.launch {
            try {
                updateLocationStatusUseCase.invoke(
                    location,
                    reviewed
                )
            }catch (e: Exception){
                _inventoryCardState.value = InventoryState.OnError
            }
        }
    }
}
