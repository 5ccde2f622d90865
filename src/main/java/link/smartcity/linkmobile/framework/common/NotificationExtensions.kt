package link.smartcity.linkmobile.framework.common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import link.smartcity.linkmobile.R
import link.smartcity.model.LinkNotification.NOTIFICATION_CHANNEL_ID
import link.smartcity.model.LinkNotification.NOTIFICATION_CHANNEL_PUSH_ID
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.model.worksheet.WorkItem

/**
 * The app's two notification channels (LinkNotification): the fleet positioning foreground
 * notification posts on the first, the execution events received by push on the second.
 */
fun Notification.createNotificationChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        manager.createNotificationChannel(
            NotificationChannel(
                NOTIFICATION_CHANNEL_PUSH_ID,
                context.getString(R.string.notifications),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }
}

/**
 * The ongoing notification shown while fleet positions are recorded or uploaded.
 */
fun Notification.getLinkNotification(context: Context): Notification =
    NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
        .setSmallIcon(android.R.drawable.ic_menu_mylocation)
        .setContentTitle(context.getString(R.string.app_name))
        .setContentIntent(launchIntent(context))
        .setOngoing(true)
        .build()

/**
 * An execution event received by push: its incidence type as title, the work item's unit (or the
 * itinerary when the work item is not stored) as text. Tapping opens the app.
 */
fun Notification.getExecutionEventNotification(
    context: Context,
    executionEvent: ExecutionEvent,
    workItem: WorkItem?
): Notification {
    createNotificationChannel(context)
    return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_PUSH_ID)
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setContentTitle(executionEvent.incidenceTypeDescription)
        .setContentText(workItem?.hierarchy?.unitCode ?: executionEvent.itineraryCode)
        .setContentIntent(launchIntent(context))
        .setAutoCancel(true)
        .build()
}

private fun launchIntent(context: Context): PendingIntent? =
    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
        PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
    }
