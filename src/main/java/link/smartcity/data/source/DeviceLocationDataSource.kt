/*
 * Supplies the device location as a Flow of LinkLocation, obtained through a suspending call.
 */
package link.smartcity.data.source

import kotlinx.coroutines.flow.Flow
import link.smartcity.model.location.LinkLocation

interface DeviceLocationDataSource {
    suspend fun getDeviceLocation(): Flow<LinkLocation>
}
