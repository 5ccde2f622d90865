/*
 * Exposes the map style as a Flow of nullable strings from the map repository. Null emissions
 * reach collectors unchanged.
 */
package link.smartcity.usecases.map

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.repository.MapRepository

class GetMapStyleUseCase @Inject constructor(
    private val mapRepository: MapRepository
) {
    suspend operator fun invoke(): Flow<String?> {
        return mapRepository.getMapStyle()
    }
}
