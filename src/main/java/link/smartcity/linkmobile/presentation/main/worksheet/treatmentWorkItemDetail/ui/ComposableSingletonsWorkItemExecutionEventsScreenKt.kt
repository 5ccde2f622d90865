/*
 * Holds composable lambdas that render ExecutionEventExpandableRow collapsed with no-op expand
 * handlers, plus ExecutionEventsLoading on its own. The row lambdas pass the empty lambda_1 and
 * lambda_3 as the row's trailing content.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsWorkItemExecutionEventsScreenKt {

    // Empty content for the expandable row preview
    internal val lambda_1: @Composable () -> Unit = {
    }

    /**
     * Uses a counter of 10, in contrast with the counter of 1 in lambda_4.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ExecutionEventExpandableRow(
            incidencesCounter = 10,
            expandedState = false,
            onExpand = {},
            lambda_1
        )
    }

    // Empty content for the expandable row preview
    internal val lambda_3: @Composable () -> Unit = {
    }

    internal val lambda_4: @Composable () -> Unit = {
        ExecutionEventExpandableRow(
            incidencesCounter = 1,
            expandedState = false,
            onExpand = {},
            lambda_3
        )
    }

    /**
     * Renders the loading view with no arguments.
     */
    internal val lambda_5: @Composable () -> Unit = {
        ExecutionEventsLoading()
    }
}
