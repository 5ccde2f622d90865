/*
 * Forwards one fleet position to the repository's delete call; the repository decides how the
 * stored record is matched to the passed object.
 */
package link.smartcity.usecases.fleet_positioning

import javax.inject.Inject

import link.smartcity.model.fleet_positioning.FleetPosition
import link.smartcity.repository.FleetPositionRepository

class DeleteFleetPositionUseCase @Inject constructor(
    private val fleetPositionRepository: FleetPositionRepository
) {

    suspend operator fun invoke(fleetPosition: FleetPosition) {
        fleetPositionRepository.deleteFleetPosition(fleetPosition)
    }
}
