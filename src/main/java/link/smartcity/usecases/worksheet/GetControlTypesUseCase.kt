/*
 * Fetches control types for one organization by delegating to WorksheetRepository.getControlTypes;
 * the List, empty or not, is returned unchanged.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import link.smartcity.model.worksheet.ControlType
import link.smartcity.repository.WorksheetRepository

class GetControlTypesUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    suspend operator fun invoke(organizationId: Int): List<ControlType> =
        worksheetRepository.getControlTypes(organizationId)
}
