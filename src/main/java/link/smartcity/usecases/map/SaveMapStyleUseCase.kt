/*
 * Stores a map style string through the same map repository that GetMapStyleUseCase reads from.
 */
package link.smartcity.usecases.map

import javax.inject.Inject

import link.smartcity.repository.MapRepository

class SaveMapStyleUseCase @Inject constructor(
    private val mapRepository: MapRepository
) {
    suspend operator fun invoke(style: String) {
        mapRepository.saveMapStyle(style)
    }
}
