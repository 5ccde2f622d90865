/*
 * Turns fused location updates from the device into a cold Flow of LinkLocation values. Collecting
 * the flow assigns locationCallback, then runs a settings check whose success listener registers
 * that callback for high-accuracy updates on the main looper. Cancelling the collection
 * unregisters the callback. The class-level lateinit fields hold the state shared between the flow
 * body, createLocationRequest and the settings listeners.
 */
package link.smartcity.linkmobile.framework.local

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import link.smartcity.data.source.DeviceLocationDataSource
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.location.LocationConfig
import java.util.Date

/**
 * Each collection of getDeviceLocation reassigns locationCallback and locationRequest, so these
 * fields hold only the objects from the most recent collection.
 */
class AndroidLocationDataSourceImpl(
    val context: Context
) : DeviceLocationDataSource {

    lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest // Sets the properties of the request
    private lateinit var settingsClient: SettingsClient // Checks settings against certain requests
    var fusedLocationClient =
        LocationServices.getFusedLocationProviderClient(context) // Object to receive location updates

    @SuppressLint("MissingPermission")
    override suspend fun getDeviceLocation(): Flow<LinkLocation> {

        // Nothing is requested when this returns; work starts only once a collector begins
        // collecting the callbackFlow.
        return createLocationCallBack()
    }

    /**
     * Precondition: locationCallback must already be assigned, because the success listener reads
     * it, and reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    fun createLocationRequest() {
        locationRequest = LocationRequest().apply {
            interval = LocationConfig.DEFAULT_INTERVAL
            fastestInterval = LocationConfig.DEFAULT_INTERVAL_FASTER
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        settingsClient = LocationServices.getSettingsClient(context)

        // The callback is registered for updates only if this check succeeds; on failure no
        // updates start and the flow stays open without emitting.
        val locationSettingsResponseTask = settingsClient.checkLocationSettings(builder.build())

        locationSettingsResponseTask.addOnSuccessListener { response ->

            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }

        locationSettingsResponseTask.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {

            }
        }
    }

    private fun createLocationCallBack() = callbackFlow<LinkLocation> {

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                try {
                    // Each result is mapped from lastLocation, so accuracy is truncated (12.8f
                    // becomes 12) and the timestamp is when the callback ran, not when the fix was
                    // taken.
                    trySend(
                        LinkLocation(
                            latitude = locationResult.lastLocation.latitude,
                            longitude = locationResult.lastLocation.longitude,
                            altitude = locationResult.lastLocation.altitude,
                            accuracy = locationResult.lastLocation.accuracy.toInt(),
                            timestamp = Date().toISOStringDate()
                        )
                    ).isSuccess
                } catch (e: Exception) {
                    // If building or sending the value throws, updates for this callback stop, but
                    // the flow itself is not closed.
                    fusedLocationClient.removeLocationUpdates(locationCallback)
                }
            }
        }
        // The settings check starts once the callback is set, so its success listener, which
        // registers locationCallback, finds it assigned.
        createLocationRequest()
        // Suspends the producer until the collector cancels or the channel closes, then
        // unregisters the callback.
        awaitClose {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }
}
