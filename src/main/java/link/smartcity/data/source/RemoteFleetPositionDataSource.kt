/*
 * Uploads one FleetPosition for an organization. The @Throws list names generic, network and
 * wrong-credential exceptions.
 */
package link.smartcity.data.source

import link.smartcity.model.fleet_positioning.FleetPosition
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

interface RemoteFleetPositionDataSource {
    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    suspend fun saveFleetPosition(organizationId: Int, fleetPosition: FleetPosition)
}
