/*
 * A no-argument callback that asks the zone view model to fetch the card for the work item id
 * fixed at construction.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel

/**
 * Fetches the work item card for [workItemId]
 *
 */
private class FetchWorkItemCard(
	private val zoneMapViewModel: ZoneViewModel,
	private val workItemId: Int
) : () -> Unit {
	override fun invoke() {
		zoneMapViewModel.fetchWorkItemCard(workItemId)
	}
}
