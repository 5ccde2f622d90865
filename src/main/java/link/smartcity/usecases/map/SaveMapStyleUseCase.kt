package link.smartcity.usecases.map

import javax.inject.Inject

import link.smartcity.repository.MapRepository

class SaveMapStyleUseCase @Inject constructor(
    private val mapRepository: MapRepository
) {
    /**
     * Null is accepted and passed on, and GetMapStyleUseCase emits nullable values.
     */
    suspend operator fun invoke(style: String?) {
        mapRepository.saveMapStyle(style)
    }
}
