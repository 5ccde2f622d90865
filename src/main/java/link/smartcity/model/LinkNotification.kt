package link.smartcity.model

object LinkNotification {
    /**
     * Notification ID.
     */
    const val NOTIFICATION_ID = 1
    /**
     * Kept distinct from NOTIFICATION_ID so a push notification does not replace the other one.
     */
    const val NOTIFICATION_PUSH_ID = 2

    /**
     * ID of the notification channel for the {@link NotificationManager}.
     */
    const val NOTIFICATION_CHANNEL_ID = "LinkMobileChannel"
    const val NOTIFICATION_CHANNEL_PUSH_ID = "LinkMobilePushChannel"
}
