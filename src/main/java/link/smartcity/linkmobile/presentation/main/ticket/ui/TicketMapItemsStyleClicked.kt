/*
 * Takes a map style string and first runs onShowLayerSwitcher, then forwards the style to
 * onMapStyleClicked.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

private class TicketMapItemsStyleClicked(
    private val onShowLayerSwitcher: () -> Unit,
    private val onMapStyleClicked: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(mapStyle: String) {
        onShowLayerSwitcher()
        onMapStyleClicked(mapStyle)
    }
}
