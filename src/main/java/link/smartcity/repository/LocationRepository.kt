/*
 * Declares a suspend call that gives the device location as a Flow of LinkLocation values.
 */
package link.smartcity.repository

import kotlinx.coroutines.flow.Flow
import link.smartcity.model.location.LinkLocation

interface LocationRepository {
    suspend fun getDeviceLocation(): Flow<LinkLocation>
}
