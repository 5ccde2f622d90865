/*
 * Maps notification UI events onto the shared NavHostController: open an event's detail, or go up.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import androidx.navigation.NavHostController
import link.smartcity.model.execution_event.ExecutionEvent

class NotificationActions(navController: NavHostController) {
    val navigateToDetail: (executionEvent: ExecutionEvent) -> Unit = { executionEvent ->
        navController.navigate("${NotificationDestinations.NOTIFICATIONS}/${executionEvent.id}") {
            val popUpTo = NotificationDestinations.NOTIFICATIONS
            // Drops any detail entries above the list, so back from a detail reaches the list.
            popUpTo(popUpTo)
        }
    }

    val goBack: () -> Unit = { navController.navigateUp() }
}
