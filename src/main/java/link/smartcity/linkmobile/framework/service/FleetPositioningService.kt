/*
 * Runs a foreground service that turns fused location updates into saved FleetPosition records for
 * the current user. onCreate posts the notification, builds the callback and starts updates, and
 * each update goes through addNewLocation. That method reads the user on the IO dispatcher,
 * filters by accuracy and by distance from lastLocation, saves the position and re-enqueues a
 * unique WorkManager job. Binding drops foreground state, and unbinding restores it unless a
 * configuration change was flagged in between. Removing the task stops updates, cancels work
 * tagged fleet_positioning_work and stops the service.
 */
package link.smartcity.linkmobile.framework.service

import android.app.Notification
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.framework.common.createFleetPositionRequest
import link.smartcity.linkmobile.framework.common.createNotificationChannel
import link.smartcity.linkmobile.framework.common.getLinkNotification
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.model.LinkNotification
import link.smartcity.model.fleet_positioning.FleetPosition
import link.smartcity.model.fleet_positioning.FleetPositionConfig
import link.smartcity.usecases.fleet_positioning.SaveFleetPositionUseCase
import link.smartcity.usecases.user.GetUserUseCase

@AndroidEntryPoint
class FleetPositioningService : Hilt_FleetPositioningService() {

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val binder = LocalBinder()
    private val notification = Notification()

    /**
     * Set only after a position is saved, so distances are measured from the last saved point;
     * while null, the next position passes the distance check.
     */
    var lastLocation: Location? = null

    private lateinit var locationCallback: LocationCallback

    /**
     * Set in onConfigurationChanged and cleared on bind or rebind, so an unbind caused by a
     * configuration change does not put the service back in the foreground.
     */
    private var configurationChanged = false

    private lateinit var workManager: WorkManager

    @Inject
    internal lateinit var getUserUseCase: GetUserUseCase

    @Inject
    internal lateinit var saveFleetPositionUseCase: SaveFleetPositionUseCase

    override fun onCreate() {
        super.onCreate()
        notification.createNotificationChannel(applicationContext)
        startForeground(
            LinkNotification.NOTIFICATION_ID,
            notification.getLinkNotification(applicationContext),
        )
        workManager = WorkManager.getInstance(applicationContext)
        // Only the batch's lastLocation is forwarded; any earlier locations in the same result are
        // ignored.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(
                locationResult: LocationResult,
            ) {
                super.onLocationResult(locationResult)
                addNewLocation(locationResult.lastLocation)
            }
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Must run after locationCallback and fusedLocationClient are assigned, since both are
        // lateinit and read inside.
        requestLocationUpdates()
    }

    private fun addNewLocation(location: Location) {
        // Each update launches its own coroutine, so several updates can be processed at the same
        // time.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A userId of 0 is treated as no signed-in user, and nothing is saved for it.
                getUserUseCase.invoke().collect { user ->
                    if (user.userId != 0) {
                        val fleetPosition = FleetPosition(
                            recordId = UUID.randomUUID().toString(),
                            positionedItemId = user.userId.toString(),
                            latitude = location.latitude,
                            longitude = location.longitude,
                            altitude = location.altitude,
                            accuracy = location.accuracy.toInt(),
                            timestamp = Date().toISOStringDate(),
                        )
                        // Both filters must pass; a fix reporting accuracy above
                        // DEFAULT_ACCURACY_ALLOWED, or closer than DEFAULT_DISTANCE_METERS to the
                        // last saved point, is dropped without touching the worker.
                        if (isLocationOnAcceptedDistance(location) && isAccurateFleetPosition(fleetPosition)) {
                            saveFleetPositionUseCase.invoke(fleetPosition)
                            lastLocation = location
                            // With ExistingWorkPolicy.REPLACE, every saved position replaces any
                            // pending unique_fleet_positioning_work.
                            startFleetPositionWorker()
                        }
                    }
                }
            } catch (_: Exception) {
                // A failure while reading the user or saving cancels the worker, but location
                // updates keep arriving.
                cancelFleetPositioningWorker()
            }
        }
    }

    /**
     * Accuracy was truncated to Int when the record was built, so 12.9 m compares as 12.
     */
    fun isAccurateFleetPosition(fleetPosition: FleetPosition) =
        fleetPosition.accuracy <= FleetPositionConfig.DEFAULT_ACCURACY_ALLOWED

    fun isLocationOnAcceptedDistance(currentLocation: Location): Boolean =
        if (lastLocation != null) {
            // distanceTo returns metres.
            val distance = lastLocation!!.distanceTo(currentLocation)
            // The check uses >=, so a move of exactly DEFAULT_DISTANCE_METERS is accepted.
            distance >= FleetPositionConfig.DEFAULT_DISTANCE_METERS
        } else {
            true
        }

    /**
     * The system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) =
        START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopForeground(true)
        removeLocationUpdates()
        cancelFleetPositioningWorker()
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onBind(intent: Intent?): IBinder {
        stopForeground(true)
        configurationChanged = false
        return binder
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        configurationChanged = false
        stopForeground(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configurationChanged = true
    }

    /**
     * Returning true makes the system call onRebind, not onBind, when a client binds again.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        if (!configurationChanged) {
            startForeground(
                LinkNotification.NOTIFICATION_ID,
                notification.getLinkNotification(applicationContext),
            )
        }
        return true
    }

    @Suppress("MissingPermission")
    private fun requestLocationUpdates() {
        // Starting the service, not just binding to it, keeps it running after all clients unbind.
        startService(Intent(applicationContext, FleetPositioningService::class.java))
        try {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper() ?: return,
            )
        } catch (_: SecurityException) {
        }
    }

    private fun removeLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    fun startFleetPositionWorker() {
        val request = workManager.createFleetPositionRequest(
            "fleet_positioning_work",
        )
        WorkManager
            .getInstance(applicationContext)
            .enqueueUniqueWork(
                "unique_fleet_positioning_work",
                ExistingWorkPolicy.REPLACE,
                request,
            )
    }

    private fun cancelFleetPositioningWorker() {
        workManager.cancelAllWorkByTag("fleet_positioning_work")
    }

    /**
     * Lets a client in the same process get the service instance directly, for example to read
     * lastLocation.
     */
    inner class LocalBinder : Binder() {
        fun getService(): FleetPositioningService = this@FleetPositioningService
    }

    companion object {
        /**
         * Shared by every instance of the service: high-accuracy updates at DEFAULT_INTERVAL,
         * never faster than DEFAULT_INTERVAL_FASTER.
         */
        private val locationRequest: LocationRequest = LocationRequest.create().apply {
            interval = FleetPositionConfig.DEFAULT_INTERVAL
            fastestInterval = FleetPositionConfig.DEFAULT_INTERVAL_FASTER
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
}
