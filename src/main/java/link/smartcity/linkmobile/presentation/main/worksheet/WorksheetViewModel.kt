/*
 * Drives the worksheet screen through one state flow that starts as Loading and is overwritten by
 * each action. fetchWorksheet feeds the organization id flow into WorksheetCollector, which in
 * turn feeds work items into WorkItemsCollector. Both collectors write the shared backing state
 * directly. Every action runs in viewModelScope.
 */
package link.smartcity.linkmobile.presentation.main.worksheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.usecases.map.GetMapStyleUseCase
import link.smartcity.usecases.map.SaveMapStyleUseCase
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.user.LogoutUseCase
import link.smartcity.usecases.worksheet.GetControlTypesUseCase
import link.smartcity.usecases.worksheet.GetWorkItemsWithExecutionEventsUseCase
import link.smartcity.usecases.worksheet.GetWorksheetGeoJSONFilesUseCase
import link.smartcity.usecases.worksheet.GetWorksheetUseCase
import link.smartcity.usecases.worksheet.GetZoneGeoJSONFilesUseCase
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase

@HiltViewModel
class WorksheetViewModel @Inject constructor(
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val getWorksheetUseCase: GetWorksheetUseCase,
    internal val updateWorkItemUseCase: UpdateWorkItemUseCase,
    internal val getWorkItemsWithExecutionEventsUseCase: GetWorkItemsWithExecutionEventsUseCase,
    internal val getWorksheetGeoJSONPathsUseCase: GetWorksheetGeoJSONFilesUseCase,
    internal val getZoneGeoJSONFilesUseCase: GetZoneGeoJSONFilesUseCase,
    private val getMapStyleUseCase: GetMapStyleUseCase,
    private val saveMapStyleUseCase: SaveMapStyleUseCase,
    internal val getControlTypesUseCase: GetControlTypesUseCase,
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    /**
     * Internal so the collector classes can publish states, while the screen sees only the
     * read-only worksheetState.
     */
    internal val _worksheetState = MutableStateFlow<WorksheetState>(WorksheetState.Loading)
    val worksheetState: StateFlow<WorksheetState> = _worksheetState

    fun fetchWorksheet() {
        viewModelScope.launch {
            // Resets to Loading first, so the screen stays in Loading until WorksheetCollector
            // publishes content.
            _worksheetState.value = WorksheetState.Loading
            try {
                val organizationId = getOrganizationIdUseCase.invoke()
                val worksheet = getWorksheetUseCase.invoke()
                // The worksheet is read once and reused for every organization id the flow emits.
                organizationId.collect(WorksheetCollector(this@WorksheetViewModel, worksheet, this))
            } catch (e: Exception) {
                // Any failure, including one thrown inside the collectors, ends in empty content
                // rather than OnError.
                _worksheetState.value = WorksheetState.Content(null, emptyList())
            }
        }
    }

    fun onShowTreatmentsDetail() {
        viewModelScope.launch {
            try {
                val worksheet = getWorksheetUseCase.invoke()
                // Keeps only treatment items; a worksheet with three items, one of them TREATMENT,
                // yields a one-item list.
                val workItems = worksheet?.workItems?.filter {
                    it.hierarchy.controlUnitType == ControlUnit.TREATMENT
                } ?: return@launch
                _worksheetState.value = WorksheetState.ShowTreatmentsDetailClicked(workItems)
            } catch (e: Exception) {
                _worksheetState.value = WorksheetState.OnError
            }
        }
    }

    /**
     * Uses the same lookup and filter as onShowTreatmentsDetail and differs only in the state it
     * publishes.
     */
    fun onHideTreatmentsDetail() {
        viewModelScope.launch {
            try {
                val worksheet = getWorksheetUseCase.invoke()
                val workItems = worksheet?.workItems?.filter {
                    it.hierarchy.controlUnitType == ControlUnit.TREATMENT
                } ?: return@launch
                _worksheetState.value = WorksheetState.HideTreatmentsDetailClicked(workItems)
            } catch (e: Exception) {
                _worksheetState.value = WorksheetState.OnError
            }
        }
    }

    fun fetchMapStyle() {
        viewModelScope.launch {
            // Each emitted style replaces whatever state the screen held, including Content.
            val mapStyle = getMapStyleUseCase.invoke()
            mapStyle.collect(MapStyleFlowCollector(this@WorksheetViewModel))
        }
    }

    fun onMapStyleClicked(style: String) {
        viewModelScope.launch {
            saveMapStyleUseCase.invoke(style)
        }
    }

    fun onWorkItemClicked(workItem: WorkItem) {
        viewModelScope.launch {
            _worksheetState.value = WorksheetState.WorkItemClicked(workItem)
        }
    }

    fun onNotEnoughTimeClicked(workItem: WorkItem) {
        viewModelScope.launch {
            _worksheetState.value = WorksheetState.NotEnoughTimeClicked(workItem)
        }
    }

    fun onNotFoundClicked(workItem: WorkItem) {
        viewModelScope.launch {
            _worksheetState.value = WorksheetState.NotFoundClicked(workItem)
        }
    }

    fun onUpdateWorkItemStatus(workItem: WorkItem, status: WorkItemStatus) {
        viewModelScope.launch {
            _worksheetState.value = WorksheetState.Loading
            try {
                val organizationId = getOrganizationIdUseCase.invoke()
                // apply changes the caller's WorkItem in place, so the new status stays on that
                // object even if the update fails.
                val updatedWorkItem = workItem.apply {
                    this.state = status
                }
                organizationId.collect(WorkItemStatusCollector(this@WorksheetViewModel, updatedWorkItem))
            } catch (e: Exception) {
                // Only this failure path publishes WorkItemUpdated; on success the state stays
                // Loading unless something else replaces it.
                _worksheetState.value = WorksheetState.WorkItemUpdated(false)
            }
        }
    }

    fun doLogout() {
        viewModelScope.launch {
            logoutUseCase.invoke()
        }
    }
}
