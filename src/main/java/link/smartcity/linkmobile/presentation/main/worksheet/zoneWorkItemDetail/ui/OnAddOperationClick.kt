/*
 * Click handler that forwards each invocation to the add-operation callback unchanged.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

private class OnAddOperationClick(
    private val onAddOperationClicked: () -> Unit,
) : () -> Unit {
    override operator fun invoke() = onAddOperationClicked()
}
