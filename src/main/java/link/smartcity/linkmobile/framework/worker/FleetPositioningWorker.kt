/*
 * A WorkManager coroutine worker that uploads locally stored fleet positions. It reads the
 * organization id once, then uploads each pending position and deletes it locally after the upload
 * returns. getForegroundInfo creates the notification channel before building the notification
 * that lets the work run in the foreground. Any exception ends the run with failure; positions
 * handled before it stay deleted and the rest stay stored.
 */
package link.smartcity.linkmobile.framework.worker

import android.app.Notification
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import link.smartcity.linkmobile.framework.common.createNotificationChannel
import link.smartcity.linkmobile.framework.common.getLinkNotification
import link.smartcity.model.LinkNotification
import link.smartcity.usecases.fleet_positioning.DeleteFleetPositionUseCase
import link.smartcity.usecases.fleet_positioning.GetAllFleetPositionsUseCase
import link.smartcity.usecases.fleet_positioning.UploadFleetPositionUseCase
import link.smartcity.usecases.user.GetOrganizationIdUseCase

class FleetPositioningWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val getAllFleetPositionsUseCase: GetAllFleetPositionsUseCase,
    private val deleteFleetPositionUseCase: DeleteFleetPositionUseCase,
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val uploadFleetPositionUseCase: UploadFleetPositionUseCase
) :
    CoroutineWorker(context, params) {

    companion object {
        const val TAG = "fleet_positioning_work"
        const val UNIQUE_TAG = "unique_fleet_positioning_work"
    }

    /**
     * One Notification instance, reused each time getForegroundInfo builds the foreground
     * notification.
     */
    private val notification: Notification = Notification()

    override suspend fun getForegroundInfo(): ForegroundInfo {
        notification.createNotificationChannel(applicationContext)
        return ForegroundInfo(
            LinkNotification.NOTIFICATION_ID,
            notification.getLinkNotification(applicationContext)
        )
    }

    override suspend fun doWork(): Result = coroutineScope {
        return@coroutineScope try {

            // first() takes the current value and stops collecting. If the flow finishes without
            // emitting, it throws, and the catch below turns that into failure.
            var organizationId = getOrganizationIdUseCase.invoke().first()
            val pendingFleetPositions = getAllFleetPositionsUseCase.invoke()

            // Upload each stored position, then remove it locally
            pendingFleetPositions.forEach { fleetPosition ->
                uploadFleetPositionUseCase.invoke(
                    organizationId = organizationId,
                    fleetPosition = fleetPosition
                )

                // Deletion comes only after a successful upload, so a failed upload keeps the
                // position stored. If the delete fails after an upload, the position is uploaded
                // again on a later run.
                deleteFleetPositionUseCase.invoke(fleetPosition = fleetPosition)
            }
            // An empty pending list also ends here as success.
            Result.success()
        } catch (e: Exception) {
            // Result.failure tells WorkManager not to retry this run. Result.retry would ask it to
            // try again.
            Result.failure()
        }
    }
}
