/*
 * Wraps a WorkItem callback in a Function1 object that forwards each invoked item to it unchanged.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import link.smartcity.model.worksheet.WorkItem

internal class CardClickForwarder3(private val cardClicked: (WorkItem) -> Unit) :
    Function1<WorkItem, Unit> {
    override fun invoke(workItem: WorkItem) {
        cardClicked.invoke(workItem)
    }
}
