/*
 * Click handler that forwards each invocation to the finish-control callback unchanged.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

private class OnFinishControlClick(
    private val onFinishControlClicked: () -> Unit,
) : () -> Unit {
    override operator fun invoke() = onFinishControlClicked()
}
