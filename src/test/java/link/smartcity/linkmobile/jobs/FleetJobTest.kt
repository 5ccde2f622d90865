/*
 * End-to-end tests of fleet positioning on the JobTest harness. They cover the bound positioning
 * service going to the foreground, which fixes are stored, and the unique upload work that sends
 * the stored positions and deletes them. Fixes come either from the harness's location step or
 * straight from the shadow LocationManager in fix. Results are read from the fleet position table,
 * WorkManager and the fake server.
 */
package link.smartcity.linkmobile.jobs

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.location.LocationManager
import android.os.IBinder
import android.os.SystemClock
import androidx.work.WorkInfo
import androidx.work.WorkManager
import link.smartcity.linkmobile.framework.service.FleetPositioningService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Fleet positioning: MainActivity's service records the fixes, the worker uploads them. */
class FleetJobTest : JobTest() {

    /**
     * A getter, so each use asks the app for the system service again.
     */
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private fun stored() = onDatabase { it.fleetPositionDao().getAllFleetPositions() }
    /**
     * single() also asserts that exactly one work entry exists under the unique name.
     */
    private fun uploadWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("unique_fleet_positioning_work").get().single()

    /** The location client gives at most one fix a minute, so the next one comes a minute later. */
    private fun aMinuteLater() = play("pause 60")

    /** A GPS fix of the given accuracy (the `location` step's fixes are 5 m). */
    private fun fix(lat: Double, lng: Double, accuracy: Float) {
        // The fix carries both clocks set to now. It is delivered through the shadow
        // LocationManager, and settle lets the app handle it before any assertion.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = lat; it.longitude = lng; it.accuracy = accuracy
            it.time = System.currentTimeMillis(); it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        settle()
    }

    /** The service MainActivity runs, reached through its binder. */
    private fun service(): FleetPositioningService {
        // bindService with flags 0 does not create the service; it connects to the instance
        // MainActivity already runs. settle lets onServiceConnected run before service is read.
        var service: FleetPositioningService? = null
        app.bindService(Intent(app, FleetPositioningService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                service = (binder as FleetPositioningService.LocalBinder).getService()
            }
            override fun onServiceDisconnected(name: ComponentName?) {}
        }, 0)
        settle()
        return service!!
    }

    @Test
    fun serviceInTheForegroundStoresAFixAsTheUsersPositionAndEnqueuesTheUpload() {
        launchApp()
        logIn()
        val service = service()
        // While MainActivity is bound the service keeps no notification; when its last client goes, the
        // system calls onUnbind (Robolectric's bound services would destroy it instead, it is not started there).
        assertTrue(shadowOf(service).isForegroundStopped)
        // onUnbind is called directly. Afterwards the service is expected to show notification id
        // 1 on LinkMobileChannel and to hold a GPS request with a 60 s interval.
        service.onUnbind(Intent())
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        assertEquals("LinkMobileChannel", shadowOf(service).lastForegroundNotification.channelId)
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).any { it.intervalMillis == 60_000L })

        // One fix from the location step. The stored row is expected to carry positionedItemId 11,
        // the exact coordinates, an accuracy of 5 m and non-empty record id and timestamp.
        play("location 41.3851 2.1734")
        val position = stored().single()
        assertEquals("11", position.positionedItemId)
        assertEquals(41.3851, position.latitude, 1e-9)
        assertEquals(2.1734, position.longitude, 1e-9)
        assertEquals(5, position.accuracy)
        assertTrue(position.recordId.isNotEmpty() && position.timestamp.isNotEmpty())
        // Storing a fix enqueues the unique upload work but does not run it.
        val work = uploadWork()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue("fleet_positioning_work" in work.tags)
    }

    @Test
    fun workerSendsEachStoredPositionAndDeletesIt() {
        launchApp()
        logIn()
        play("location 41.3851 2.1734")
        // The second fix is about 280 m from the first, well beyond the 20 m rule. Only the minute
        // gap decides whether it is stored.
        aMinuteLater()
        play("location 41.3871 2.1754", "work")
        // Both positions reach the server in stored order, and the table is left empty.
        assertEquals(WorkInfo.State.SUCCEEDED, uploadWork().state)
        assertEquals(listOf("41.3851,2.1734", "41.3871,2.1754"),
            server.fleetPositions.map { "${it["latitude"]},${it["longitude"]}" })
        assertTrue(server.fleetPositions.all { it["positionedItemId"].asString == "11" })
        assertEquals(0, stored().size)
    }

    @Test
    fun failedSendKeepsThePositionAndFails() {
        launchApp()
        logIn()
        play("location 41.3851 2.1734")
        // With the server down the send fails. The work ends FAILED, not retried within the test,
        // and the position stays in the table.
        server.shutdown()
        play("work")
        assertEquals(WorkInfo.State.FAILED, uploadWork().state)
        assertEquals(1, stored().size)
    }

    @Test
    fun onlyAFixWithin50MetresAccuracyAnd20MetresFromTheLastStoredOneIsKept() {
        launchApp()
        logIn()
        // First fix is stored. The second is 0.00009° of latitude on, about 10 m, so it is dropped
        // for being under 20 m. The third is 0.0014° on, about 155 m, but its 80 m accuracy is
        // over 50 m, so it is dropped too. The fourth, at the same point with exactly 50 m
        // accuracy, is kept, so 50 m itself passes.
        fix(41.3851, 2.1734, 5f)
        aMinuteLater()
        fix(41.38519, 2.1734, 5f) // 10 m on
        aMinuteLater()
        fix(41.3865, 2.1734, 80f) // 155 m on, 80 m accuracy
        assertEquals(1, stored().size)
        aMinuteLater()
        fix(41.3865, 2.1734, 50f)
        // The latitudes are sorted, so the check does not depend on table order.
        assertEquals(listOf(41.3851, 41.3865), stored().map { it.latitude }.sorted())
    }
}
