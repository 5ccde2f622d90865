/*
 * Looks up a single selected option by work item, block and option id through the worksheet
 * repository, returning the repository's nullable result unchanged to the caller.
 */
package link.smartcity.usecases.form

import javax.inject.Inject

import link.smartcity.model.form.SelectedOption
import link.smartcity.repository.WorksheetRepository

class GetSelectedOptionByOptionIdUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {
    suspend operator fun invoke(workItemId: Int, blockId: Int, optionId: Int): SelectedOption?{
        return worksheetRepository.getSelectedOptionByOptionId(workItemId, blockId, optionId)
    }
}
