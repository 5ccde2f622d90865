/*
 * Returns the repository's fleet positions as a one-shot list rather than a flow, so callers must
 * call again to see later changes.
 */
package link.smartcity.usecases.fleet_positioning

import javax.inject.Inject

import link.smartcity.model.fleet_positioning.FleetPosition
import link.smartcity.repository.FleetPositionRepository

class GetAllFleetPositionsUseCase @Inject constructor(
    private val fleetPositionRepository: FleetPositionRepository
) {

    suspend operator fun invoke(): List<FleetPosition> {
        return fleetPositionRepository.getAllFleetPositions()
    }
}
