/*
 * Handles Firebase Cloud Messaging callbacks for the app. New tokens are saved asynchronously on
 * an IO scope tied to the service's lifetime. Incoming data messages are turned into an
 * ExecutionEvent, saved, matched with their work item and shown as a notification. The scope's job
 * is cancelled in onDestroy, which abandons any token save still running.
 */
package link.smartcity.linkmobile.framework.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import link.smartcity.linkmobile.framework.common.getExecutionEventNotification
import link.smartcity.model.LinkNotification
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.usecases.execution_event.SaveExecutionEventsUseCase
import link.smartcity.usecases.user.SaveFirebaseTokenUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase

@AndroidEntryPoint
class LinkMobileFirebaseMessagingService: Hilt_LinkMobileFirebaseMessagingService() {

    @Inject
    internal lateinit var saveExecutionEventsUseCase: SaveExecutionEventsUseCase

    @Inject
    internal lateinit var saveFirebaseTokenUseCase: SaveFirebaseTokenUseCase

    @Inject
    internal lateinit var getWorkItemByIdUseCase: GetWorkItemByIdUseCase

    /**
     * Parent job of every coroutine launched in serviceScope, so cancelling it in onDestroy stops
     * them all at once.
     */
    private val serviceJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    override fun onNewToken(token: String) {
        serviceScope.launch {
            saveFirebaseTokenUseCase.invoke(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val context: Context = this
        // Blocks the callback thread until the event is saved, its work item fetched and the
        // notification posted, so all of this finishes before onMessageReceived returns.
        runBlocking(Dispatchers.IO) {
            // Messages with an empty data map, such as notification-only pushes, are ignored.
            if (remoteMessage.data.isNotEmpty()) {
                val gson = Gson()
                // The String-to-String data map goes through a Gson JSON tree so its entries fill
                // matching ExecutionEvent fields, and unknown keys are skipped.
                val executionEvent = gson.fromJson(gson.toJsonTree(remoteMessage.data), ExecutionEvent::class.java)
                executionEvent?.let {
                    saveExecutionEventsUseCase.invoke(it)
                    // The work item may be null and is passed on as such to showNotification.
                    val workItem = getWorkItemByIdUseCase.invoke(it.workItemId)
                    showNotification(context, it, workItem)
                }
            }
        }
    }

    private fun showNotification(context: Context, executionEvent: ExecutionEvent, workItem: WorkItem?) {

        val notificationManager
                = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // One fixed id is used, so each new push replaces the previous notification instead of
        // stacking.
        notificationManager.notify(
            LinkNotification.NOTIFICATION_PUSH_ID,
            Notification().getExecutionEventNotification(
                context,
                executionEvent,
                workItem)
        )
    }
    override fun onDestroy() {
        super.onDestroy()
        serviceJob.cancel()
    }
}
