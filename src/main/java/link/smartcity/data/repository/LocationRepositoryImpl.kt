/*
 * Exposes the device's location as a Flow by passing the call directly to the device location
 * source, adding no buffering, filtering or transformation of its own.
 */
package link.smartcity.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import link.smartcity.data.source.DeviceLocationDataSource
import link.smartcity.model.location.LinkLocation
import link.smartcity.repository.LocationRepository

class LocationRepositoryImpl @Inject constructor(
    private val localLocationDataSource: DeviceLocationDataSource,
) : LocationRepository {

    override suspend fun getDeviceLocation(): Flow<LinkLocation> =
        localLocationDataSource.getDeviceLocation()
}
