/*
 * A click handler that ignores its ExecutionEvent and does nothing.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import link.smartcity.model.execution_event.ExecutionEvent

private val NotificationPreviewClick: (ExecutionEvent) -> Unit = {}
