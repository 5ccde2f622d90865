/*
 * Click handler that forwards each invocation to the start-control button callback unchanged.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

private class OnStartControlButtonClick(
    private val onStartControlButtonClicked: () -> Unit,
) : () -> Unit {
    override operator fun invoke() = onStartControlButtonClicked()
}
