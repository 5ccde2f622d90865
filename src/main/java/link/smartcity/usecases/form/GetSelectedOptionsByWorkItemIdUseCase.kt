/*
 * Returns the list of selected options that the worksheet repository gives for one work item id,
 * without filtering or reordering it.
 */
package link.smartcity.usecases.form

import javax.inject.Inject

import link.smartcity.model.form.SelectedOption
import link.smartcity.repository.WorksheetRepository

class GetSelectedOptionsByWorkItemIdUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {
    suspend operator fun invoke(workItemId: Int): List<SelectedOption> {
        return worksheetRepository.getSelectedOptionsByWorkItemId(workItemId)
    }
}
