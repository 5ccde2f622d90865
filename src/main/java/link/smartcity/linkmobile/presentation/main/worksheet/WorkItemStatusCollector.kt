/*
 * For each organization id the flow emits, passes that id and the captured work item to the view
 * model's update use case.
 */
package link.smartcity.linkmobile.presentation.main.worksheet

import kotlinx.coroutines.flow.FlowCollector
import link.smartcity.model.worksheet.WorkItem

internal class WorkItemStatusCollector(
    private val viewModel: WorksheetViewModel,
    private val workItem: WorkItem
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.updateWorkItemUseCase(value, workItem)
    }
}
