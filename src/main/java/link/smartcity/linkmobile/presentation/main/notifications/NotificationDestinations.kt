package link.smartcity.linkmobile.presentation.main.notifications

/**
 * File for Notification screen destinations.
 */

object NotificationDestinations {
    /**
     * List route, also used as the detail route's prefix.
     */
    const val NOTIFICATIONS = "notifications"
    /**
     * Argument name for the id in detail routes.
     */
    const val NOTIFICATION_KEY = "notificationId"
}
