package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import link.smartcity.model.worksheet.WorkItem

private class FilterWorkItemsListItem(
	private val items: List<WorkItem>,
	private val onWorkItemClicked: (WorkItem) -> Unit
) {
	
	/**
	 * datetime is always empty, so no date is passed to the card. The index must be
	 * within items.
	 */
	@Composable
	operator fun LazyItemScope.invoke(index: Int) = TreatmentWorkItemCardScreen(
		workItem = items[index],
		datetime = "",
		cardClicked = onWorkItemClicked
	)
}

/**
 * Row at index of the filtered work items list, drawn by FilterWorkItemsListItem.
 */
@Composable
internal fun LazyItemScope.FilterWorkItemsItem(
	items: List<WorkItem>,
	onWorkItemClicked: (WorkItem) -> Unit,
	index: Int
) = with(FilterWorkItemsListItem(items, onWorkItemClicked)) { invoke(index) }
