/*
 * Loads a work item and the current worksheet's date into one state flow for the detail screen,
 * and marks a work item in progress when control starts. Each update replaces the whole state with
 * a new LocationWorkItemState, so flags from the previous state do not carry over. The state stays
 * in loading until fetchWorkItem sets it.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase
import link.smartcity.usecases.worksheet.GetWorksheetUseCase
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase

@HiltViewModel
class LocationWorkItemDetailViewModel @Inject constructor(
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase,
    private val getWorksheetUseCase: GetWorksheetUseCase,
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val updateWorkItemUseCase: UpdateWorkItemUseCase,
) : ViewModel() {

    val locationWorkItemState:StateFlow<LocationWorkItemState>
            get() = _locationWorkItemState
    /**
     * Starts with isLoading true, so observers see loading until fetchWorkItem replaces it.
     */
    private val _locationWorkItemState = MutableStateFlow(LocationWorkItemState(isLoading = true))

    fun fetchWorkItem(workItemId: Int){
        viewModelScope.launch {
            // The worksheet may be null, and then the state's date is null too.
            val worksheet=getWorksheetUseCase()
            val workItem = getWorkItemByIdUseCase(workItemId)

            _locationWorkItemState.value=LocationWorkItemState(workItem = workItem,
                date = worksheet?.date)
        }
    }

    fun onStartControlClicked(id:Int){
        viewModelScope.launch {
            try {
                val organizationIdFlow = getOrganizationIdUseCase()
                val workItem=getWorkItemByIdUseCase(id)!!
                // The update runs once for each organization id the flow emits, and this coroutine
                // suspends until that flow completes.
                organizationIdFlow.collect{ organizationId ->
                    workItem.state = WorkItemStatus.IN_PROGRESS
                    workItem.startDate= Date().toISOStringDate()
                    updateWorkItemUseCase(organizationId,workItem)

                    // This new state drops workItem and date and carries only the started flag.
                    _locationWorkItemState.value=LocationWorkItemState(onControlStarted = true)
                }
            }catch (e:Exception){
                // Any exception ends here, including the non-null assertion on a missing work
                // item, and the state then carries only showError.
                _locationWorkItemState.value=LocationWorkItemState(showError = true)
            }
        }
    }
}
