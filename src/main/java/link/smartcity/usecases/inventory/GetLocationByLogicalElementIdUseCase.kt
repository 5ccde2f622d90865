package link.smartcity.usecases.inventory

import javax.inject.Inject

import link.smartcity.model.inventory.Location
import link.smartcity.repository.InventoryRepository

class GetLocationByLogicalElementIdUseCase @Inject constructor(
    private val inventoryRepository: InventoryRepository
) {
    /**
     * Return is non-null; what happens when no location matches is left to the repository.
     */
    suspend operator fun invoke(logicalElementId: String): Location {
        return inventoryRepository.getLocationByLogicalElementId(logicalElementId)
    }
}
