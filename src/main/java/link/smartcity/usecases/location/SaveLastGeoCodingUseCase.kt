/*
 * Hands a geocoding result to the task repository's saveLastGeoCoding. GetLastGeoCodingUseCase
 * reads from the same repository.
 */
package link.smartcity.usecases.location

import javax.inject.Inject

import link.smartcity.model.location.GeoCoding
import link.smartcity.repository.TaskRepository

class SaveLastGeoCodingUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    suspend operator fun invoke(geoLocation: GeoCoding) {
        taskRepository.saveLastGeoCoding(geoLocation)
    }
}
