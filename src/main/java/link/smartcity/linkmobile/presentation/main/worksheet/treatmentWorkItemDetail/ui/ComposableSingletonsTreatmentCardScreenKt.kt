/*
 * Holds two fixed composable lambdas that render TreatmentCard with sample data and no-op
 * callbacks. Both use the same date string. They differ only in the status passed to
 * getWorkItemForPreview and in the detail state given to the card.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.compose.runtime.Composable
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.WorkItemExecutionEventDetailState
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.model.execution_event.validExecutionEvent

object ComposableSingletonsTreatmentCardScreenKt {

    /**
     * Pairs a "pending" item with the Loading state, so the card is shown before any execution
     * events exist.
     */
    internal val lambda_1: @Composable () -> Unit = {
        TreatmentCard(
            item = getWorkItemForPreview("pending"),
            datetime = "2021-01-01",
            state = WorkItemExecutionEventDetailState.Loading,
            onExecutionEventClicked = {},
            onStartControlButtonClicked = {},
            onAnnotationsButtonClicked = {}
        )
    }

    /**
     * Builds one valid execution event and wraps it in a single-element Content list, so the card
     * shows a populated state for an "inProgress" item.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val event = ExecutionEvent.validExecutionEvent()
        TreatmentCard(
            item = getWorkItemForPreview("inProgress"),
            datetime = "2021-01-01",
            state = WorkItemExecutionEventDetailState.Content(listOf(event)),
            onExecutionEventClicked = {},
            onStartControlButtonClicked = {},
            onAnnotationsButtonClicked = {}
        )
    }
}
