/*
 * Deletes one selected option, identified by work item, block and option ids, by passing all three
 * ids unchanged to the worksheet repository.
 */
package link.smartcity.usecases.form

import javax.inject.Inject

import link.smartcity.repository.WorksheetRepository

class DeleteSelectedOptionByOptionIdUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {
    suspend operator fun invoke(workItemId: Int, blockId: Int, optionId: Int) {
        return worksheetRepository.deleteSelectedOptionsByOptionId(
            workItemId,
            blockId,
            optionId
        )
    }
}
