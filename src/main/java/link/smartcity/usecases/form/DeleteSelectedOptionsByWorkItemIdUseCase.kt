/*
 * Asks the worksheet repository to delete the selected options stored for one work item id;
 * nothing is returned to the caller.
 */
package link.smartcity.usecases.form

import javax.inject.Inject

import link.smartcity.repository.WorksheetRepository

class DeleteSelectedOptionsByWorkItemIdUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {
    suspend operator fun invoke(workItemId: Int) {
        worksheetRepository.deleteSelectedOptionsByWorkItemId(workItemId)
    }
}
