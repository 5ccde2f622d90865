/*
 * Loads one execution event for the notification detail screen, copies the color of its linked
 * work item onto it, and exposes the outcome as a state flow that moves from Loading to either
 * Render with content or OnError.
 */
package link.smartcity.linkmobile.presentation.main.notifications.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.presentation.common.UIState
import link.smartcity.usecases.execution_event.GetExecutionEventByIdUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase

@HiltViewModel
class NotificationDetailViewModel @Inject constructor(
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase,
    private val getExecutionEventByIdUseCase: GetExecutionEventByIdUseCase
) : ViewModel() {

    private val _notificationDetailState: MutableStateFlow<UIState<NotificationDetailState>> =
        MutableStateFlow(UIState.Loading)
    val notificationDetailState: StateFlow<UIState<NotificationDetailState>> get() = _notificationDetailState

    /**
     * Resets the state to Loading before each fetch, so repeated calls show loading again.
     */
    fun fetchNotificationDetail(executionEventId: Int) {
        viewModelScope.launch {
            _notificationDetailState.value = UIState.Loading

            try {
                // A null event becomes a NullPointerException through !!, which the catch below
                // turns into OnError.
                val executionEvent = getExecutionEventByIdUseCase(executionEventId)!!
                val workItem = getWorkItemByIdUseCase(executionEvent.workItemId)
                // A missing work item leaves itineraryColor null rather than failing.
                executionEvent.itineraryColor = workItem?.color

                _notificationDetailState.value =
                    UIState.Render(NotificationDetailState.Content(executionEvent))
            } catch (exception: Exception) {
                _notificationDetailState.value = UIState.OnError
            }
        }
    }
}
