/*
 * Sends the organization id and WorkItem to WorksheetRepository.updateWorkItem and returns on
 * completion; the WorkItem is passed as given, not copied here.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.WorksheetRepository

class UpdateWorkItemUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    suspend operator fun invoke(organizationId: Int, workItem: WorkItem) {
        worksheetRepository.updateWorkItem(organizationId, workItem)
    }

}
