/*
 * Sets up a two-route navigation host: an event list that opens a detail route. A click on the
 * list marks the event read and then navigates to it.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import link.smartcity.linkmobile.presentation.main.notifications.detail.NotificationDetailScreen

@Composable
fun NotificationNavHost(
    controller: NavHostController = rememberNavController(),
    notificationViewModel: NotificationViewModel,
) {
    // Keyed on the controller, so the actions object is rebuilt only when a different controller
    // is passed in.
    val actions = remember(controller) { NotificationActions(controller) }
    NavHost(
        navController = controller,
        startDestination = "notifications"
    ) {
        // The list route reuses the view model passed in and also hands over its
        // reloadNotifications as a function reference.
        composable(
            "notifications",
            content = {
                NotificationScreen(
                    notificationViewModel,
                    notificationViewModel::reloadNotifications,
                ) {
                    // Marks the clicked event read before navigating, both for the same event.
                    notificationViewModel.markAsRead(it)
                    actions.navigateToDetail(it)
                }
            }
        )
        // The detail screen gets its own view model from viewModel(), scoped to this back-stack
        // entry.
        composable(
            "notifications/{notificationId}",
            content = {
                NotificationDetailScreen(
                    viewModel = viewModel(),
                    onBackClick = actions.goBack
                )
            }
        )
    }
}
