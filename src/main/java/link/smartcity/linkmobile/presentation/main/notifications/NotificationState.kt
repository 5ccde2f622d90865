/*
 * Notification state: a loaded list of events, or a single mark-as-read object.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import link.smartcity.model.execution_event.ExecutionEvent

sealed class NotificationState {
    data class Content(val executionEvents: List<ExecutionEvent>) : NotificationState()
    object MarkAsRead : NotificationState()
}
