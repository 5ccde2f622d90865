/*
 * Streams the locations the repository finds for one location code in an organization between a
 * start and end date. The result is a Flow of non-null Location that the caller collects.
 */
package link.smartcity.usecases.inventory

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

import link.smartcity.model.inventory.Location
import link.smartcity.repository.InventoryRepository
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class GetLocationElementsByLocationCodeUseCase @Inject constructor(
    private val inventoryRepository: InventoryRepository
) {
    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    suspend operator fun invoke(
        organizationId: Int,
        locationCode: String,
        startDate: String,
        endDate: String,
    ): Flow<Location> {
        // filterNotNull drops every null the repository flow emits, so collectors only ever
        // receive Location values. This filtering runs lazily, while the flow is being collected.
        return inventoryRepository.getLocationElementsByLocationCode(organizationId, locationCode, startDate, endDate).filterNotNull()
    }
}
