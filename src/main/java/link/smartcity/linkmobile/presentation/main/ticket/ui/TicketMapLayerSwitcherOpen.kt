/*
 * Sets the shared showLayerSwitcher state to true, and each Compose reader of that state
 * recomposes.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.runtime.MutableState

private class TicketMapLayerSwitcherOpen(
    private val showLayerSwitcher: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showLayerSwitcher.value = true
    }
}
