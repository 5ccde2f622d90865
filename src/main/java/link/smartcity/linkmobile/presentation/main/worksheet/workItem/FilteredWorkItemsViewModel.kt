/*
 * Loads and creates work items for an itinerary code, publishing each outcome as a
 * FilteredWorkItemsState through one StateFlow. Each public method launches in viewModelScope and
 * overwrites that shared state, so the value seen last belongs to whichever coroutine finished
 * last, not to the call made last. restoreState sets Idle so a shown result can be cleared.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.worksheet.CreateWorkItemByItineraryCodeUseCase
import link.smartcity.usecases.worksheet.GetControlTypesUseCase
import link.smartcity.usecases.worksheet.GetWorkItemsByItineraryCodeUseCase
import link.smartcity.usecases.worksheet.GetWorksheetUseCase
import link.smartcity.usecases.worksheet.SaveWorkItemCreatedWithGeoJSONUseCase

@HiltViewModel
class FilteredWorkItemsViewModel @Inject constructor(
    private val getWorkItemByItineraryCodeUseCase: GetWorkItemsByItineraryCodeUseCase,
    private val createWorkItemByItineraryCode: CreateWorkItemByItineraryCodeUseCase,
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val getWorksheetUseCase: GetWorksheetUseCase,
    private val getControlTypesUseCase: GetControlTypesUseCase,
    private val saveWorkItemCreatedWithGeoJSONUseCase: SaveWorkItemCreatedWithGeoJSONUseCase
) : ViewModel() {

    /**
     * Starts as Loading, and no method sets Loading again, so a repeated fetch keeps showing the
     * previous state until it completes.
     */
    private val _workItemsState: MutableStateFlow<FilteredWorkItemsState> =
        MutableStateFlow(FilteredWorkItemsState.Loading)
    val workItemsState: StateFlow<FilteredWorkItemsState> = _workItemsState

    fun fetchWorkItemsByItineraryCode(itineraryCode: String) {
        viewModelScope.launch {
            try {
                // Only PENDING and IN_PROGRESS items survive; for example, three items with one in
                // any other state yield Content with two.
                val workItems =
                    getWorkItemByItineraryCodeUseCase(itineraryCode)
                        .filter { it.state == WorkItemStatus.PENDING || it.state == WorkItemStatus.IN_PROGRESS }
                // first() reads the current organization id once instead of collecting later
                // emissions.
                val organizationId = getOrganizationIdUseCase().first()
                val controlTypes = getControlTypesUseCase(organizationId)
                // Control types are fetched even when nothing matches, so NoFilterFound still
                // carries them.
                if (workItems.isNotEmpty()) {
                    _workItemsState.value = FilteredWorkItemsState.Content(workItems, controlTypes)
                } else {
                    _workItemsState.value = FilteredWorkItemsState.NoFilterFound(controlTypes)
                }
            } catch (e: Exception) {
                _workItemsState.value = FilteredWorkItemsState.OnError
            }
        }
    }

    fun createWorkItem(itineraryCode: String, controlId: Int, comment: String) {
        viewModelScope.launch {
            try {
                val organizationId = getOrganizationIdUseCase().first()
                // With no worksheet the coroutine ends without touching the state, so observers
                // see no result.
                val worksheetId = getWorksheetUseCase()?.worksheetId ?: return@launch
                val workItemCreated = createWorkItemByItineraryCode(
                    organizationId,
                    worksheetId,
                    itineraryCode,
                    controlId,
                    comment
                )
                // WorkItemCreated is emitted only after both the create and the save succeed.
                saveWorkItemCreatedWithGeoJSONUseCase(workItemCreated, worksheetId)
                _workItemsState.value =
                    FilteredWorkItemsState.WorkItemCreated(workItemCreated.workItem)
            } catch (e: Exception) {
                _workItemsState.value = FilteredWorkItemsState.OnError
            }
        }
    }

    fun restoreState() {
        viewModelScope.launch {
            _workItemsState.value = FilteredWorkItemsState.Idle
        }
    }
}
