/*
 * Reads the last stored geocoding from the task repository, or null when there is none.
 */
package link.smartcity.usecases.location

import javax.inject.Inject

import link.smartcity.model.location.GeoCoding
import link.smartcity.repository.TaskRepository

class GetLastGeoCodingUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    suspend operator fun invoke(): GeoCoding? {
        return taskRepository.getLastGeoCoding()
    }
}
