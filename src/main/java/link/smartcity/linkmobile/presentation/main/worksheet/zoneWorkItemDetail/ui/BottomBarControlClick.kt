/*
 * Click handler that runs one of two callbacks depending on a control-started flag.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

private class BottomBarControlClick(
    private val controlStarted: Boolean,
    private val onAddOperationClicked: () -> Unit,
    private val onStartControlButtonClicked: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        // The when picks a function and the trailing () calls it; true selects add-operation.
        return when {
            controlStarted -> onAddOperationClicked
            else -> onStartControlButtonClicked
        }()
    }
}
