/*
 * Click callback that forwards the start-control event to the zone view model, along with the work
 * item id given at construction.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel

class StartControlAction(
    private val zoneMapViewModel: ZoneViewModel,
    private val workItemId: Int
) : () -> Unit {
    override fun invoke() {
        zoneMapViewModel.onStartControlClicked(workItemId)
    }
}
