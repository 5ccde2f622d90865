/*
 * Gives a content type for a list index by passing items[index] to contentType. An index outside
 * items throws.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import link.smartcity.model.worksheet.WorkItem

private class FilterWorkItemsListContentTypeOf(
	private val contentType: (Any) -> Any?,
	private val items: List<WorkItem>
) : (Int) -> Any? {
	
	override fun invoke(index: Int) = contentType(items[index])
}
