/*
 * Models the detail screen as either still loading or showing one loaded execution event.
 */
package link.smartcity.linkmobile.presentation.main.notifications.detail

import link.smartcity.model.execution_event.ExecutionEvent

sealed class NotificationDetailState {
    object Loading: NotificationDetailState()
    data class Content(val executionEvent: ExecutionEvent): NotificationDetailState()
}
