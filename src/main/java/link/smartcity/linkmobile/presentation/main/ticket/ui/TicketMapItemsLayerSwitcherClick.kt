/*
 * Forwards each call directly to the wrapped callback without adding any further behaviour.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

private class TicketMapItemsLayerSwitcherClick(
    private val onShowLayerSwitcher: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShowLayerSwitcher()
    }
}
