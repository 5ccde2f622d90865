/*
 * Wraps a card-click lambda as a (WorkItem) -> Unit class whose invoke forwards each item
 * unchanged; WorkItemsItemContent remembers one per lambda.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import link.smartcity.model.worksheet.WorkItem

internal class CardClickedWorkItemCallback(private val cardClicked: (WorkItem) -> Unit) : (WorkItem) -> Unit {
    override fun invoke(item: WorkItem) = cardClicked(item)
}
