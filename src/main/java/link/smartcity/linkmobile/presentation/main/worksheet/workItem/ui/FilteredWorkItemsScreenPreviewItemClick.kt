/*
 * A work item click handler whose invoke ignores the item and does nothing.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import link.smartcity.model.worksheet.WorkItem

internal object FilteredWorkItemsScreenPreviewItemClick : (WorkItem) -> Unit {
	override fun invoke(it: WorkItem) {
	}
}
