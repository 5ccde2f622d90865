/*
 * Attaches a photo path to an item id through the incidence repository and returns the
 * repository's nullable String result unchanged.
 */
package link.smartcity.usecases.incidence

import javax.inject.Inject

import link.smartcity.repository.IncidenceRepository

class SavePhotoUseCase @Inject constructor(private val incidenceRepository: IncidenceRepository) {
    suspend operator fun invoke(itemId: String, photoPath: String): String? {
        return incidenceRepository.savePhoto(itemId,photoPath)
    }
}
