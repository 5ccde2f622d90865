/*
 * Callback that takes a location and an enabled flag, records that status in the zone view model,
 * and then refetches the map data for the work item fixed at construction.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import android.content.Context
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel
import link.smartcity.model.inventory.Location

class LocationUpdateAction(
    private val zoneMapViewModel: ZoneViewModel,
    private val workItemId: Int,
    private val context: Context
) : (Location, Boolean) -> Unit {
    override fun invoke(location: Location, isEnabled: Boolean) {
        zoneMapViewModel.updateLocationStatus(location, isEnabled)
        zoneMapViewModel.fetchMapData(workItemId, context)
    }
}
