/*
 * Wraps a callback and invokes it unchanged on each call, giving the click a named function
 * object.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

private class TicketMapItemsCurrentLocationClick(
    private val onGoToCurrentLocationClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onGoToCurrentLocationClicked()
    }
}
