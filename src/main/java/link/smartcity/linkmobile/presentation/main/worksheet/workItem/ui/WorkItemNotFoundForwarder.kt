/*
 * Wraps a not-found callback in a Function1 object that forwards each work item it receives.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import link.smartcity.model.worksheet.WorkItem

internal class WorkItemNotFoundForwarder(private val notFound: (WorkItem) -> Unit) :
    Function1<WorkItem, Unit> {
    override fun invoke(it: WorkItem) {
        notFound.invoke(it)
    }
}
