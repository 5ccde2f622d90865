/*
 * Asks the worksheet repository to delete the selected options matching a work item id and block
 * id, passing both ids through unchanged.
 */
package link.smartcity.usecases.form

import javax.inject.Inject

import link.smartcity.repository.WorksheetRepository

class DeleteSelectedOptionsByBlockIdUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {
    suspend operator fun invoke(workItemId: Int, blockId: Int) {
        return worksheetRepository.deleteSelectedOptionsByBlockId(workItemId, blockId)
    }
}
