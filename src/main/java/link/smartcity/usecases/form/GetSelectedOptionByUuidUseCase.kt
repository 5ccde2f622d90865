/*
 * Looks up one selected option by its uuid string, delegating to the repository's
 * getSelectedOptionsByUuid and passing back its nullable result as is.
 */
package link.smartcity.usecases.form

import javax.inject.Inject

import link.smartcity.model.form.SelectedOption
import link.smartcity.repository.WorksheetRepository

class GetSelectedOptionByUuidUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {
    suspend operator fun invoke(selectedOptionUuid: String): SelectedOption? {
        return worksheetRepository.getSelectedOptionsByUuid(selectedOptionUuid)
    }
}
