/*
 * Turns each emitted list of work items into screen content. It first overwrites the captured
 * worksheet's work items with the filtered list. It then publishes a Content state that pairs that
 * worksheet with the worksheet GeoJSON files followed by the zone files.
 */
package link.smartcity.linkmobile.presentation.main.worksheet

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.model.worksheet.Worksheet

internal class WorkItemsCollector(
    private val worksheet: Worksheet,
    private val viewModel: WorksheetViewModel,
    private val worksheetGeoJsonFiles: List<File>,
    private val zoneGeoJsonFiles: List<File>
) : FlowCollector<List<WorkItem>> {
    override suspend fun emit(value: List<WorkItem>) {
        // Only pending or in-progress items stay on the worksheet
        worksheet.workItems =
            value.filter { it.state == WorkItemStatus.PENDING || it.state == WorkItemStatus.IN_PROGRESS }

        // The same worksheet object is reused on every emission, so only its item list changes
        // between states.
        viewModel._worksheetState.value =
            WorksheetState.Content(
                worksheet,
                worksheetGeoJsonFiles + zoneGeoJsonFiles
            )
    }
}
