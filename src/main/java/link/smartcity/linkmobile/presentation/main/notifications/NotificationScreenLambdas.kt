/*
 * Holds stateless composable slots for the notifications screen: the top bar, placeholder messages
 * for loading and empty states, and a pull-to-refresh indicator in the theme's persimmon color.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import link.smartcity.linkmobile.R
import link.smartcity.uikit.TopBar
import link.smartcity.uikit.theme.persimmon

/**
 * File for NotificationScreen Lambdas
 */

@Suppress("detekt.LambdaParameterEventTrailing")
internal object NotificationScreenLambdas {
    /**
     * Shows the localized notifications title; the trailing content lambda passed is empty.
     */
    internal val lambda1: @Composable () -> Unit = {
        TopBar(stringResource(id = R.string.notifications)) {}
    }

    ///////////////////////////////////////////////////////////////////////////
    // Empty content
    ///////////////////////////////////////////////////////////////////////////

    internal val lambda2: @Composable () -> Unit = {
        EmptyNotificationContent(
            stringResource(id = R.string.notifications_loading),
        )
    }

    /**
     * Message shown when no notifications exist; lambda5 renders the same text through the same
     * composable.
     */
    internal val lambda3: @Composable () -> Unit = {
        EmptyNotificationContent(
            stringResource(id = R.string.no_new_notifications),
        )
    }

    /**
     * Matches the shape of SwipeRefresh's indicator slot; state and trigger distance are forwarded
     * unchanged, only the color is overridden.
     */
    internal val lambda4: @Composable (state: SwipeRefreshState, distance: Dp) -> Unit = { state, distance ->
        SwipeRefreshIndicator(state = state, refreshTriggerDistance = distance, contentColor = persimmon)
    }

    internal val lambda5: @Composable () -> Unit = {
        EmptyNotificationContent(stringResource(id = R.string.no_new_notifications))
    }
}
