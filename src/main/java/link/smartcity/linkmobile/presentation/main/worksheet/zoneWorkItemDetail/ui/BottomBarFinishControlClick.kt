/*
 * Click handler whose invoke is delegated straight to the finish-control callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

private class BottomBarFinishControlClick(
    private val onFinishControlClicked: () -> Unit,
) : () -> Unit by onFinishControlClicked
