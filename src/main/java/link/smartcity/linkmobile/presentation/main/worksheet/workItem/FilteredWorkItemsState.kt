/*
 * Represents a filtered work item screen as one of a fixed set of states; data-bearing cases carry
 * work items, control types or a single created item.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem

import link.smartcity.model.worksheet.ControlType
import link.smartcity.model.worksheet.WorkItem

sealed class FilteredWorkItemsState {


    object Idle : FilteredWorkItemsState()

    object Loading : FilteredWorkItemsState()

    data class Content(val workItems : List<WorkItem>, val controlTypes : List<ControlType>) : FilteredWorkItemsState()

    object OnError : FilteredWorkItemsState()

    /**
     * Holds control types but no work item list, unlike Content.
     */
    data class NoFilterFound(val controlTypes : List<ControlType>) : FilteredWorkItemsState()

    data class WorkItemCreated(val workItem: WorkItem)  : FilteredWorkItemsState()
}
