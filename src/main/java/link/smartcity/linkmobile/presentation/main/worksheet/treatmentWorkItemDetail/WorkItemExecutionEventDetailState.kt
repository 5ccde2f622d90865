/*
 * Models the loading, failure and loaded results for a work item's execution events. Content holds
 * the list, which may be empty.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail

import link.smartcity.model.execution_event.ExecutionEvent

sealed class WorkItemExecutionEventDetailState {

    object OnError : WorkItemExecutionEventDetailState()

    object Loading : WorkItemExecutionEventDetailState()

    data class Content(val executionEvents: List<ExecutionEvent>) :
        WorkItemExecutionEventDetailState()
}
