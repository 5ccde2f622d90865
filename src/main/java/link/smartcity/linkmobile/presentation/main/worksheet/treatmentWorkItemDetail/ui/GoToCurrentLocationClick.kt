/*
 * Function object that forwards each call unchanged to the wrapped no-argument callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

private class GoToCurrentLocationClick(private val onGoToCurrentLocationClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onGoToCurrentLocationClicked()
    }
}
