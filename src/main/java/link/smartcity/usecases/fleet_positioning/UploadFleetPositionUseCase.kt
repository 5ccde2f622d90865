/*
 * Sends one fleet position on behalf of a given organization through the repository's upload call,
 * with no retry or error mapping done here.
 */
package link.smartcity.usecases.fleet_positioning

import javax.inject.Inject

import link.smartcity.model.fleet_positioning.FleetPosition
import link.smartcity.repository.FleetPositionRepository
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class UploadFleetPositionUseCase @Inject constructor(
    private val fleetPositionRepository: FleetPositionRepository
) {

    /**
     * These exceptions are declared only for Java callers; the body catches nothing, so any
     * failure from the repository upload goes straight to the caller, who must handle network and
     * credential errors.
     */
    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    suspend operator fun invoke(organizationId: Int, fleetPosition: FleetPosition) {
        fleetPositionRepository.uploadFleetPosition(organizationId, fleetPosition)
    }
}
