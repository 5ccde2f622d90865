/*
 * Declares a store of fleet positions and their upload. Positions can be saved, listed, deleted
 * one at a time or all together, and uploaded for an organization.
 */
package link.smartcity.repository

import link.smartcity.model.fleet_positioning.FleetPosition
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

interface FleetPositionRepository {
    suspend fun saveFleetPosition(fleetPosition: FleetPosition)

    suspend fun getAllFleetPositions(): List<FleetPosition>

    suspend fun deleteFleetPosition(fleetPosition: FleetPosition)

    @Throws(
        GenericException::class,
        NetworkErrorException::class,
        WrongCredentialsException::class
    )
    suspend fun uploadFleetPosition(organizationId: Int, fleetPosition: FleetPosition)

    suspend fun deleteAllFleetPositions()

}
