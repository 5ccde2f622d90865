/*
 * Drives a treatment work item detail screen through two state flows, one for the work item and
 * one for its execution events, both starting at Loading. fetchWorkItem fills the item state with
 * Content. onStartControlClicked reads the item's processed flags to choose the next step, and
 * saves the item only when no step is done yet. fetchWorkItemExecutionEvents streams events into
 * the second flow. Any exception inside these coroutines sets the matching flow to OnError.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.usecases.execution_event.GetExecutionEventsByWorkItemIdUseCase
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase
import link.smartcity.usecases.worksheet.GetWorksheetUseCase
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase

@HiltViewModel
class TreatmentWorkItemDetailViewModel @Inject constructor(
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val getWorksheetUseCase: GetWorksheetUseCase,
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase,
    private val updateWorkItemUseCase: UpdateWorkItemUseCase,
    private val getExecutionEventsByWorkItemIdUseCase: GetExecutionEventsByWorkItemIdUseCase,
) : ViewModel() {
    /**
     * Only this class writes these backing flows; the UI sees them read-only through the getters
     * below.
     */
    private val _workItemState: MutableStateFlow<TreatmentWorkItemDetailState> =
        MutableStateFlow(TreatmentWorkItemDetailState.Loading)
    private val _executionEventState: MutableStateFlow<WorkItemExecutionEventDetailState> =
        MutableStateFlow(WorkItemExecutionEventDetailState.Loading)


    val workItemState: StateFlow<TreatmentWorkItemDetailState>
        get() = _workItemState

    val executionEventState: StateFlow<WorkItemExecutionEventDetailState> get() = _executionEventState


    /**
     * A StateFlow replays its latest value, so resetting both to Loading keeps a new subscriber
     * from seeing the previous item's result.
     */
    fun clearEvents() {
        viewModelScope.launch {
            _workItemState.value = TreatmentWorkItemDetailState.Loading
            _executionEventState.value = WorkItemExecutionEventDetailState.Loading
        }
    }

    fun onStartControlClicked(workItemId: Int) {
        viewModelScope.launch {
            try {
                val organizationId = getOrganizationIdUseCase.invoke()
                // The !! throws when no item matches the id; the catch below turns that into
                // OnError.
                val workItem = getWorkItemByIdUseCase.invoke(workItemId)!!

                // The block runs again for each organization id the flow emits, always with the
                // workItem fetched once above.
                organizationId.collect { id ->
                    if (workItem.qrInfo?.isQrCodeProcessed == true &&
                        workItem.treatmentInfo?.isTreatmentInfoProcessed == true &&
                        (workItem.nfcInfo?.isNFCProcessed == true || !workItem.hierarchy.allowedResourceNfcReading)
                    ) {
                        // All steps are done: QR and treatment are processed, and NFC is processed
                        // or NFC reading is not allowed, e.g. qr true, treatment true, nfc null
                        // with allowedResourceNfcReading false.
                        _workItemState.value = TreatmentWorkItemDetailState.OnVehicleNFCDataProcessed
                    } else if (workItem.treatmentInfo?.isTreatmentInfoProcessed == true) {
                        // Treatment is checked before QR, so it wins when both are processed but
                        // NFC is still pending.
                        _workItemState.value = TreatmentWorkItemDetailState.OnTreatmentDataProcessed
                    } else if (workItem.qrInfo?.isQrCodeProcessed == true) {
                        _workItemState.value = TreatmentWorkItemDetailState.OnQRProcessed
                    } else {
                        // Only an item with neither QR nor treatment processed is marked
                        // IN_PROGRESS and stamped with the current time.
                        workItem.state = WorkItemStatus.IN_PROGRESS
                        workItem.startDate = Date().toISOStringDate()

                        updateWorkItemUseCase.invoke(id, workItem)
                        // Emitted only after the update returns; if the update throws, the state
                        // becomes OnError instead.
                        _workItemState.value = TreatmentWorkItemDetailState.OnControlStarted
                    }
                }
            } catch (e: Exception) {
                _workItemState.value = TreatmentWorkItemDetailState.OnError
            }
        }
    }

    fun fetchWorkItem(workItemId: Int) {
        viewModelScope.launch {
            try {
                val workSheet = getWorksheetUseCase.invoke()
                val workItem = getWorkItemByIdUseCase.invoke(workItemId)!!

                // A null worksheet gives an empty datetime through orEmpty.
                _workItemState.value = TreatmentWorkItemDetailState.Content(
                    workItem = workItem,
                    datetime = workSheet?.date.orEmpty(),
                )
            } catch (e: Exception) {
                _workItemState.value = TreatmentWorkItemDetailState.OnError
            }
        }
    }

    fun fetchWorkItemExecutionEvents(workItemId: Int) {
        viewModelScope.launch {
            // Reset on every call so the screen shows loading again before new events arrive.
            _executionEventState.value = WorkItemExecutionEventDetailState.Loading
            try {
                // first() takes a single organization id, unlike onStartControlClicked, which
                // collects every emission.
                val organizationId = getOrganizationIdUseCase.invoke().first()

                // Each emitted list replaces the previous Content.
                getExecutionEventsByWorkItemIdUseCase(organizationId, workItemId).collect { executionEvents ->
                    _executionEventState.value = WorkItemExecutionEventDetailState.Content(
                        executionEvents = executionEvents,
                    )
                }
            } catch (e: Exception) {
                _executionEventState.value = WorkItemExecutionEventDetailState.OnError
            }
        }
    }

}
