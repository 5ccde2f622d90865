/*
 * Reacts to each organization id by loading its control types. With no captured worksheet, it then
 * publishes empty content and stops. Otherwise it looks up that worksheet's GeoJSON and zone files
 * and collects the work items flow into a WorkItemsCollector.
 */
package link.smartcity.linkmobile.presentation.main.worksheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import link.smartcity.model.worksheet.Worksheet

internal class WorksheetCollector(
    private val viewModel: WorksheetViewModel,
    private val worksheet: Worksheet?,
    private val scope: CoroutineScope
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.getControlTypesUseCase.invoke(value)

        if (worksheet == null) {
            viewModel._worksheetState.value = WorksheetState.Content(null, emptyList())
            return
        }

        val worksheetFiles =
            viewModel.getWorksheetGeoJSONPathsUseCase.invoke(value, worksheet.worksheetId)
        val zonesFiles =
            viewModel.getZoneGeoJSONFilesUseCase.invoke(value, worksheet.worksheetId)

        // collect suspends here until the work items flow ends, so the next organization id is
        // handled only after that.
        viewModel.getWorkItemsWithExecutionEventsUseCase.invoke().collect(
            WorkItemsCollector(worksheet, viewModel, worksheetFiles, zonesFiles)
        )
    }
}
