/*
 * Function object forwarding each not-enough work item to the given callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import link.smartcity.model.worksheet.WorkItem

internal class WorkSheetNotEnough(private val notEnough: (WorkItem) -> Unit) : (WorkItem) -> Unit
{
  override fun invoke(it: WorkItem)
  {
    notEnough(it)
  }
}
