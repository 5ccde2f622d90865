/*
 * Returns the repository's device-location Flow unchanged and does no work of its own. Locations
 * arrive only when the caller collects the flow.
 */
package link.smartcity.usecases.location

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.model.location.LinkLocation
import link.smartcity.repository.LocationRepository

class GetLastLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository
) {
    suspend operator fun invoke(): Flow<LinkLocation> {
        return locationRepository.getDeviceLocation()
    }
}
