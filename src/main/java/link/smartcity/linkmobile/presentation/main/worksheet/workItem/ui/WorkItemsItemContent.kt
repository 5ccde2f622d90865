package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import link.smartcity.model.worksheet.WorkItem

/**
 * The item content of WorkItemsListScreen's lazy list: the card for the entry at index.
 *
 * @param items List<Any?>
 * @param index Int
 * @param notFound (WorkItem) -> Unit
 * @param notEnough (WorkItem) -> Unit
 * @param cardClicked (WorkItem) -> Unit
 * @param date String
 */
@Composable
fun LazyItemScope.WorkItemsItemContent(
    items: List<Any?>,
    index: Int,
    notFound: (WorkItem) -> Unit,
    notEnough: (WorkItem) -> Unit,
    cardClicked: (WorkItem) -> Unit,
    date: String
) {
    // Throws ClassCastException if the entry at index is not a WorkItem.
    val workItem = items[index] as WorkItem
    // Each callback wrapper is remembered and only recreated when the wrapped callback changes
    val notFoundCallback = remember(notFound) { WorkItemNotFoundForwarder(notFound) }
    val notEnoughCallback = remember(notEnough) { NotEnoughWorkItemCallback(notEnough) }
    val cardClickedCallback = remember(cardClicked) { CardClickedWorkItemCallback(cardClicked) }
    WorkItemCard(workItem, notFoundCallback, notEnoughCallback, cardClickedCallback, date)
}
