/*
 * Returns WorksheetRepository.getWorksheet's nullable result unchanged; having no id parameter, it
 * leaves the choice of worksheet to the repository.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import link.smartcity.model.worksheet.Worksheet
import link.smartcity.repository.WorksheetRepository

class GetWorksheetUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    suspend operator fun invoke(): Worksheet? =
        worksheetRepository.getWorksheet()

}
