/*
 * Returns WorksheetRepository.getWorkItemWithForm's one-shot result for the id unchanged; the
 * result is nullable and no exceptions are declared here.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.WorksheetRepository

class GetWorkItemWithFormUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    suspend operator fun invoke(workItemId: Int): WorkItem? =
        worksheetRepository.getWorkItemWithForm(workItemId)

}
