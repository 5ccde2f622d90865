/*
 * Drives the notifications screen. It resolves the organization id and the current worksheet, then
 * streams that worksheet's execution events. Each event is stamped with its work item's color, and
 * the list is published through notificationState. fetchNotifications first shows Loading, while
 * reloadNotifications leaves the current content visible and uses refreshingState for the refresh
 * indicator. markAsRead writes one event back and replaces the state with a MarkAsRead signal
 * rather than updated content. An exception in any of these coroutines sets the state to OnError.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.presentation.common.UIState
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.usecases.execution_event.GetExecutionEventsUseCase
import link.smartcity.usecases.execution_event.UpdateExecutionEventUseCase
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase
import link.smartcity.usecases.worksheet.GetWorksheetUseCase

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val getWorksheetUseCase: GetWorksheetUseCase,
    private val getExecutionEventsUseCase: GetExecutionEventsUseCase,
    private val updateExecutionEventUseCase: UpdateExecutionEventUseCase,
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase
) : ViewModel() {

    /**
     * Starts as Loading so the screen shows progress before the first fetch completes.
     */
    private val _notificationState = MutableStateFlow<UIState<NotificationState>>(UIState.Loading)
    val notificationState: StateFlow<UIState<NotificationState>> get() = _notificationState

    private val _refreshingState = MutableStateFlow(false)
    val refreshingState: StateFlow<Boolean> get() = _refreshingState

    fun fetchNotifications() {
        viewModelScope.launch {
            _notificationState.value = UIState.Loading
            try {
                // Clears any refresh indicator, since this path reports progress through Loading
                // instead.
                _refreshingState.value = false
                // first() takes one organization id and stops collecting, so later changes to the
                // id do not restart the event stream.
                val organizationId = getOrganizationIdUseCase().first()
                val worksheet = getWorksheetUseCase()

                if (worksheet == null) {
                    _notificationState.value = UIState.OnError
                    return@launch
                }

                // collect suspends for as long as the flow keeps emitting, so each new event list
                // re-renders the screen.
                getExecutionEventsUseCase(
                    organizationId,
                    worksheet.worksheetId
                ).collect { executionEvents ->
                    // Each event takes the color of its work item
                    executionEvents.forEach { executionEvent ->
                        val workItem = getWorkItemByIdUseCase(executionEvent.workItemId)
                        // A missing work item gives null here, leaving that event without a color.
                        executionEvent.itineraryColor = workItem?.color
                    }
                    _notificationState.value = UIState.Render(
                        NotificationState.Content(executionEvents)
                    )
                }
            } catch (ex: Exception) {
                _notificationState.value = UIState.OnError
                _refreshingState.value = false
            }
        }
    }

    fun reloadNotifications() {
        viewModelScope.launch {
            try {
                // Set before loading so the refresh indicator shows while the previous content
                // stays on screen.
                _refreshingState.value = true
                val organizationId = getOrganizationIdUseCase().first()
                val worksheet = getWorksheetUseCase()

                if (worksheet == null) {
                    _notificationState.value = UIState.OnError
                    _refreshingState.value = false
                    return@launch
                }

                getExecutionEventsUseCase(
                    organizationId,
                    worksheet.worksheetId
                ).collect { executionEvents ->
                    executionEvents.forEach { executionEvent ->
                        val workItem = getWorkItemByIdUseCase(executionEvent.workItemId)
                        executionEvent.itineraryColor = workItem?.color
                    }
                    _notificationState.value = UIState.Render(
                        NotificationState.Content(executionEvents)
                    )
                    // Cleared as soon as the first colored list has been published.
                    _refreshingState.value = false
                }
            } catch (ex: Exception) {
                _notificationState.value = UIState.OnError
                _refreshingState.value = false
            }
        }
    }

    fun markAsRead(executionEvent: ExecutionEvent) {
        viewModelScope.launch {
            try {
                // The event is changed in place before the write, so the caller's object already
                // reads as read even if the update then throws.
                executionEvent.read = true
                updateExecutionEventUseCase(executionEvent)
                // Replaces the list state, so observers receive the mark as a separate signal
                // instead of a refreshed list.
                _notificationState.value = UIState.Render(NotificationState.MarkAsRead)
            } catch (ex: Exception) {
                _notificationState.value = UIState.OnError
            }
        }
    }
}
