package link.smartcity.usecases.inventory

import javax.inject.Inject

import link.smartcity.model.inventory.Location
import link.smartcity.repository.InventoryRepository

class GetLocationByLogicalElementIdUseCase @Inject constructor(
    private val inventoryRepository: InventoryRepository
) {
    /**
     * Null when no stored location holds the element (locations are stored with zone work items).
     */
    suspend operator fun invoke(logicalElementId: String): Location? {
        return inventoryRepository.getLocationByLogicalElementId(logicalElementId)
    }
}
