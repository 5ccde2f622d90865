/*
 * Delegates to the repository to get the GeoJSON file of an itinerary's locations in an
 * organization. A null File means the repository returned none.
 */
package link.smartcity.usecases.inventory

import java.io.File

import javax.inject.Inject

import link.smartcity.repository.InventoryRepository

class GetLocationGeoJSONFileUseCase @Inject constructor(
    private val inventoryRepository: InventoryRepository
) {
    suspend operator fun invoke(
        organizationId: Int,
        itineraryCode: String,
    ): File? {
        return inventoryRepository.getItineraryLocationsGeoJSON(organizationId, itineraryCode)
    }
}
