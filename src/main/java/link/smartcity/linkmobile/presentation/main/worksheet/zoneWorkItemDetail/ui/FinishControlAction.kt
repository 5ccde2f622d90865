/*
 * Click callback that forwards the finish-control event to the zone view model, tagged with the
 * work item id fixed at construction.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel

class FinishControlAction(
    private val zoneMapViewModel: ZoneViewModel,
    private val workItemId: Int
) : () -> Unit {
    override fun invoke() {
        zoneMapViewModel.onFinishControlClicked(workItemId)
    }
}
