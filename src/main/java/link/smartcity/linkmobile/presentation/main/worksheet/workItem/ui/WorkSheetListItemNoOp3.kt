/*
 * A single shared (WorkItem) -> Unit object; invoking it with any item has no effect.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import link.smartcity.model.worksheet.WorkItem

internal object WorkSheetListItemNoOp3 : (WorkItem) -> Unit {
    /**
     * @param item WorkItem
     */
    override fun invoke(item: WorkItem) = Unit
}
