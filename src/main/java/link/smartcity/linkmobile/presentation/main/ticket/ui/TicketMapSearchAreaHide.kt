/*
 * Sets the shared showSearchAreaButton state to false, so any composable reading that state
 * recomposes.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.runtime.MutableState

private class TicketMapSearchAreaHide(
    private val showSearchAreaButton: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSearchAreaButton.value = false
    }
}
