/*
 * Fetches an organization's closing form from the worksheet repository; unlike the ticket form
 * lookup, the result here is non-nullable.
 */
package link.smartcity.usecases.form

import javax.inject.Inject

import link.smartcity.model.form.Form
import link.smartcity.repository.WorksheetRepository

class GetClosingFormUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {
    suspend operator fun invoke(organizationId: Int): Form {
        return worksheetRepository.getClosingForm(organizationId)
    }
}
