/*
 * Looks up geocoding for a latitude and longitude within an organization through the task
 * repository. It returns null when the repository yields no result.
 */
package link.smartcity.usecases.location

import javax.inject.Inject

import link.smartcity.model.location.GeoCoding
import link.smartcity.repository.TaskRepository

class GetGeoCodingUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    suspend operator fun invoke(organizationId: Int, latitude: Double, longitude: Double): GeoCoding? {
        return taskRepository.getGeoCoding(organizationId, latitude, longitude)
    }
}
