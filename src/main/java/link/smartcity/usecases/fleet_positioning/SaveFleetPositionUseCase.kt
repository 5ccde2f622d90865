/*
 * Forwards a single fleet position to the repository's save call; unlike the upload use case, it
 * takes no organization id.
 */
package link.smartcity.usecases.fleet_positioning

import javax.inject.Inject

import link.smartcity.model.fleet_positioning.FleetPosition
import link.smartcity.repository.FleetPositionRepository

class SaveFleetPositionUseCase @Inject constructor(
    private val fleetPositionRepository: FleetPositionRepository
) {

    suspend operator fun invoke(fleetPosition: FleetPosition) {
        fleetPositionRepository.saveFleetPosition(fleetPosition)
    }
}
