/*
 * Holds everything the work item detail screen renders, and the view model replaces it whole on
 * each change.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail

import link.smartcity.model.worksheet.WorkItem

data class LocationWorkItemState(
    val isLoading:Boolean = false,
    val workItem: WorkItem? = null,
    val date:String? = null,
    val onControlStarted:Boolean = false,
    val showError:Boolean? = false
)
