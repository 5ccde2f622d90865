/*
 * The zone card is either loading or shows a work item with its date already formatted as text.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail

import link.smartcity.model.worksheet.WorkItem

sealed class ZoneCardState {
    object Loading: ZoneCardState()
    data class ShowZoneCard(val workItem: WorkItem, val date: String): ZoneCardState()
}
