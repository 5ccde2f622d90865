/*
 * Fills a lazy list with one WorkItemCard per work item and passes empty lambdas for its three
 * function parameters.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.foundation.lazy.LazyListScope

import link.smartcity.model.worksheet.WorkItem

internal class PrevSwipeContent(private val workItems: List<WorkItem>) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val list = workItems
        // The block is called lazily for each index from 0 to size minus 1, and an empty list
        // gives no rows.
        lazyListScope.items(list.size) {
            val item = list[it]

            WorkItemCard(
                workItem = item,
                {},
                {},
                {},
                ""
            )
        }
    }
}
