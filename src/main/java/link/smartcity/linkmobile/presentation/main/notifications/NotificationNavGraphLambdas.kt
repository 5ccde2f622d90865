/*
 * Holds a composable route body that reads the notification id argument from its back stack entry.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * File for NotificationNavGraph Lambdas
 */

@Suppress("detekt.LambdaParameterEventTrailing")
internal object NotificationNavGraphLambdas {
    internal val lambda1: @Composable (backStackEntry: NavBackStackEntry) -> Unit = { backStackEntry ->
        backStackEntry.arguments?.run {
            // Skipped when the entry carries no arguments; a missing key reads as 0.
            getInt(NotificationDestinations.NOTIFICATION_KEY)
        }
    }
}
