/*
 * Style-click handler that first calls onShowLayerSwitcher, then passes the chosen style string on
 * to onMapStyleClicked.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

private class MapStyleClick(
    private val onShowLayerSwitcher: () -> Unit,
    private val onMapStyleClicked: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onShowLayerSwitcher()
        onMapStyleClicked(it)
    }
}
