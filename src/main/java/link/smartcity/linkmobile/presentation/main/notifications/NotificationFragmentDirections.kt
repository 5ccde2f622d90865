/*
 * Builds the navigation step from the notifications screen to the notification detail screen,
 * carrying one integer argument. The companion factory wraps the id in a private data class that
 * supplies the action id and an arguments bundle.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

class NotificationFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same id are equal. If no id is given, the default
   * is 0.
   */
  private data class ActionNavigationNotificationsToNotificationDetailFragment(
    public val executionEventId: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_notifications_to_notificationDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so an id of 7 gives a bundle holding
        // executionEventId=7.
        val result = Bundle()
        result.putInt("executionEventId", this.executionEventId)
        return result
      }
  }

  public companion object {
    public fun actionNavigationNotificationsToNotificationDetailFragment(executionEventId: Int =
        0): NavDirections =
        ActionNavigationNotificationsToNotificationDetailFragment(executionEventId)
  }
}
