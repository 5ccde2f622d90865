/*
 * Returns WorksheetRepository.getWorkItemsByItineraryCode's list for the given code as is; no
 * trimming or blank check is applied to the code first.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.WorksheetRepository

class GetWorkItemsByItineraryCodeUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    suspend operator fun invoke(itineraryCode: String): List<WorkItem> =
        worksheetRepository.getWorkItemsByItineraryCode(itineraryCode)

}
