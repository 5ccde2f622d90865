package link.smartcity.usecases.fleet_positioning

import javax.inject.Inject

import link.smartcity.model.fleet_positioning.FleetPosition
import link.smartcity.repository.FleetPositionRepository

class DeleteAllFleetPositionsUseCase @Inject constructor(
    private val fleetPositionRepository: FleetPositionRepository
) {

    /**
     * Returns the repository's list of fleet positions without changing it.
     */
    suspend operator fun invoke(): List<FleetPosition> {
        return fleetPositionRepository.getAllFleetPositions()
    }
}
