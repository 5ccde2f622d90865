/*
 * On each call, runs onSyncTicketsClicked first and then onHideSearchArea, always in that order.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

private class TicketMapItemsSyncAndHide(
    private val onSyncTicketsClicked: () -> Unit,
    private val onHideSearchArea: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSyncTicketsClicked.invoke()
        onHideSearchArea.invoke()
    }
}
