/*
 * Wraps a not-enough lambda as a (WorkItem) -> Unit class; invoke passes each item straight
 * through, and WorkItemsItemContent hands it to WorkItemCard.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import link.smartcity.model.worksheet.WorkItem

internal class NotEnoughWorkItemCallback(private val notEnough: (WorkItem) -> Unit) : (WorkItem) -> Unit {
    override fun invoke(item: WorkItem) = notEnough(item)
}
