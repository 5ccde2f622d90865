/*
 * A no-argument use case that forwards directly to the repository's delete-all operation, doing
 * nothing else before or after the call.
 */
package link.smartcity.usecases.fleet_positioning

import javax.inject.Inject

import link.smartcity.repository.FleetPositionRepository

class DeleteAllFleetPositionsUseCase @Inject constructor(
    private val fleetPositionRepository: FleetPositionRepository
) {

    /**
     * Clears every stored fleet position.
     */
    suspend operator fun invoke() {
        fleetPositionRepository.deleteAllFleetPositions()
    }
}
