/*
 * Updates the comments of an existing selected option by passing the option object and the new
 * comment text to the worksheet repository.
 */
package link.smartcity.usecases.form

import javax.inject.Inject

import link.smartcity.model.form.SelectedOption
import link.smartcity.repository.WorksheetRepository

class UpdateCommentsSelectedOptionUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {
    suspend operator fun invoke(selectedOption: SelectedOption, comments: String) {
        return worksheetRepository.updateCommentsSelectedOption(selectedOption, comments)
    }
}
