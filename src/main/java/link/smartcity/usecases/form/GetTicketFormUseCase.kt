/*
 * Fetches an organization's ticket form from the worksheet repository; the result is nullable, so
 * callers must handle a missing form.
 */
package link.smartcity.usecases.form

import javax.inject.Inject

import link.smartcity.model.form.Form
import link.smartcity.repository.WorksheetRepository

class GetTicketFormUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {
    suspend operator fun invoke(organizationId: Int): Form? {
        return worksheetRepository.getTicketForm(organizationId)
    }
}
