/*
 * String callback that first runs onShowLayerSwitcher, then passes the chosen style string
 * unchanged to onMapStyleClicked.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

private class MapStyleSelector(
    private val onShowLayerSwitcher: () -> Unit,
    private val onMapStyleClicked: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onShowLayerSwitcher.invoke()
        onMapStyleClicked.invoke(it)
    }
}
