/*
 * Models the worksheet screen as a sealed set of states (loading, error, loaded content, and click
 * or update events carrying the affected work items), so a when over it can cover every case
 * without an else.
 */
package link.smartcity.linkmobile.presentation.main.worksheet

import java.io.File
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.Worksheet

sealed class WorksheetState {
    object Loading : WorksheetState()

    object OnError : WorksheetState()
    /**
     * Content may hold a null worksheet while still listing GeoJSON files.
     */
    data class Content(
        val worksheet: Worksheet?,
        val geoJSONFiles: List<File>
    ) : WorksheetState()

    data class ShowTreatmentsDetailClicked(val workItems: List<WorkItem>) : WorksheetState()
    data class HideTreatmentsDetailClicked(val workItems: List<WorkItem>) : WorksheetState()
    data class OnMapStyleLoaded(val style: String?) : WorksheetState()
    data class WorkItemClicked(val workItem: WorkItem) : WorksheetState()
    data class NotEnoughTimeClicked(val workItem: WorkItem) : WorksheetState()
    data class NotFoundClicked(val workItem: WorkItem) : WorksheetState()
    data class WorkItemUpdated(val updated: Boolean) : WorksheetState()
}
