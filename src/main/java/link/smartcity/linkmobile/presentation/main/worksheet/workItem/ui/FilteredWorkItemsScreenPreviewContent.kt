/*
 * Draws FilterWorkItemsList over the given workItems. FilteredWorkItemsScreenPreviewItemClick is
 * the click handler, so tapping an item has no effect.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.runtime.Composable

import link.smartcity.model.worksheet.WorkItem

private class FilteredWorkItemsScreenPreviewContent(
	private val workItems: List<WorkItem>
) {
	
	@Composable
	operator fun invoke() = FilterWorkItemsList(
		workItems = workItems,
		onWorkItemClicked = FilteredWorkItemsScreenPreviewItemClick
	)
}
