/*
 * Wraps a WorkItem callback in a Function1 object that hands each invoked item straight to it.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import link.smartcity.model.worksheet.WorkItem

internal class CardClickForwarder1(private val cardClicked: (WorkItem) -> Unit) :
    Function1<WorkItem, Unit> {
    override fun invoke(workItem: WorkItem) {
        cardClicked.invoke(workItem)
    }
}
