/*
 * Gives a key for a list index by passing items[index] to the key function.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import link.smartcity.model.worksheet.WorkItem

private class FilterWorkItemsListKeyOf(
	private val key: (Any) -> Any?,
	private val items: List<WorkItem>
) : (Int) -> Any? {
	
	override fun invoke(index: Int) = key(items[index])
}
