/*
 * Builds one lazy-list entry holding a card for the event, followed by a divider line.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.uikit.theme.mischka

private fun LazyListScope.notificationListItem(
    executionEvent: ExecutionEvent,
    onClick: (ExecutionEvent) -> Unit
) {
    // The card and divider share one item, so they scroll and recycle as a unit.
    item {
        NotificationCard(executionEvent, onClick)
        Divider(color = mischka)
    }
}
