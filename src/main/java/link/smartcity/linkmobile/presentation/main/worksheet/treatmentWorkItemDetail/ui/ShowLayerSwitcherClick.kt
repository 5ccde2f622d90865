/*
 * Function object that forwards each call unchanged to the wrapped onShowLayerSwitcher callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

private class ShowLayerSwitcherClick(
    private val onShowLayerSwitcher: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onShowLayerSwitcher()
    }
}
