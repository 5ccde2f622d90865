/*
 * Stores a chosen block option for a work item through the worksheet repository, passing the whole
 * Block and BlockOption objects plus a caller-supplied timestamp string.
 */
package link.smartcity.usecases.form

import javax.inject.Inject

import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOption
import link.smartcity.repository.WorksheetRepository

class SaveSelectedOptionUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {
    suspend operator fun invoke(
        workItemId: Int,
        block: Block,
        option: BlockOption,
        timestamp: String
    ) {
        return worksheetRepository.saveSelectedOption(workItemId, block, option, timestamp)
    }
}
