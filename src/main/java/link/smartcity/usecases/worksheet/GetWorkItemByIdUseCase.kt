/*
 * Returns WorksheetRepository.getWorkItemById's result for the given id; callers must handle the
 * null the nullable type allows.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.WorksheetRepository

class GetWorkItemByIdUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    suspend operator fun invoke(workItemId: Int): WorkItem? =
        worksheetRepository.getWorkItemById(workItemId)

}
