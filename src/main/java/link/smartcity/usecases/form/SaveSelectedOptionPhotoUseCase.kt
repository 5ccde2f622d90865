/*
 * Records a photo file path against a selected option, identified by its uuid, by delegating both
 * strings to the worksheet repository.
 */
package link.smartcity.usecases.form

import javax.inject.Inject

import link.smartcity.repository.WorksheetRepository

class SaveSelectedOptionPhotoUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {
    suspend operator fun invoke(selectedOptionUuid: String, path: String) {
        return worksheetRepository.saveSelectedOptionPhoto(selectedOptionUuid, path)
    }
}
