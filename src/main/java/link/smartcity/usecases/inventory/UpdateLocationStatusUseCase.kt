/*
 * Marks a location as reviewed or not reviewed by passing the location and the flag to the
 * repository. Nothing is returned.
 */
package link.smartcity.usecases.inventory

import javax.inject.Inject

import link.smartcity.model.inventory.Location
import link.smartcity.repository.InventoryRepository

class UpdateLocationStatusUseCase @Inject constructor(
    private val inventoryRepository: InventoryRepository
) {
    suspend operator fun invoke(location: Location, reviewed: Boolean) {
        inventoryRepository.updateLocationStatus(location, reviewed)
    }
}
