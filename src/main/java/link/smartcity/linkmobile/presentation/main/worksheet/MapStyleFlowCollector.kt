/*
 * Publishes every map style the flow emits, null included, as the view model's OnMapStyleLoaded
 * state.
 */
package link.smartcity.linkmobile.presentation.main.worksheet

import kotlinx.coroutines.flow.FlowCollector

internal class MapStyleFlowCollector(private val viewModel: WorksheetViewModel) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        viewModel._worksheetState.value =
            WorksheetState.OnMapStyleLoaded(value)
    }
}
