/*
 * Loads the locations of a zone for one work item in an organization. The geometry strings go
 * straight to the repository, and its list comes back unchanged.
 */
package link.smartcity.usecases.inventory

import javax.inject.Inject

import link.smartcity.model.inventory.Location
import link.smartcity.repository.InventoryRepository
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class GetLocationsByZoneUseCase @Inject constructor(
    private val inventoryRepository: InventoryRepository
) {
    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    suspend operator fun invoke(
        organizationId: Int,
        workItemId: Int,
        geometries: List<String>,
    ): List<Location> {
        return inventoryRepository.getLocationsByZone(organizationId, workItemId, geometries)
    }
}
