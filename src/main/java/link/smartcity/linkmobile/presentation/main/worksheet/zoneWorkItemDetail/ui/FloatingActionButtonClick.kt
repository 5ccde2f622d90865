/*
 * Click handler that forwards each invocation to the floating-action-button callback, returning
 * its Unit result.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

private class FloatingActionButtonClick(
    private val onFloatActionButtonClicked: () -> Unit,
) : () -> Unit {
    override operator fun invoke() = onFloatActionButtonClicked()
}
