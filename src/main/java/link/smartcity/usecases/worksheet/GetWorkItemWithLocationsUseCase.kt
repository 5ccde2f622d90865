/*
 * Passes organization id, work item id and the geometry strings to
 * WorksheetRepository.getZoneWorkItemWithLocations, the zone-specific repository method, and
 * returns its nullable WorkItem unchanged.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.WorksheetRepository
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class GetWorkItemWithLocationsUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    /**
     * Declared for Java interop only; an empty geometries list is passed through without any check
     * here.
     */
    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    suspend operator fun invoke(organizationId: Int,
                                workItemId: Int,
                                geometries: List<String>): WorkItem? =
        worksheetRepository.getZoneWorkItemWithLocations(organizationId, workItemId, geometries)

}
