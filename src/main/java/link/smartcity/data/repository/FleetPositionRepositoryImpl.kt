/*
 * Routes fleet-position storage between two data sources. Saving, listing and deleting go to the
 * local source, while uploading sends the position to the remote source together with the
 * organization id. The expression-bodied methods return their delegate's result unchanged, and
 * upload returns nothing. Nothing is cached or merged between the two sources.
 */
package link.smartcity.data.repository

import javax.inject.Inject

import link.smartcity.data.source.LocalFleetPositionDataSource
import link.smartcity.data.source.RemoteFleetPositionDataSource
import link.smartcity.model.fleet_positioning.FleetPosition
import link.smartcity.repository.FleetPositionRepository
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class FleetPositionRepositoryImpl
@Inject constructor(
    private val localFleetPositionDataSource: LocalFleetPositionDataSource,
    private val remoteFleetPositionDataSource: RemoteFleetPositionDataSource
) : FleetPositionRepository {

    override suspend fun saveFleetPosition(fleetPosition: FleetPosition) =
        localFleetPositionDataSource.saveFleetPosition(fleetPosition)

    // The declared exceptions let Java callers catch them, but the method only forwards the remote
    // call, so any of them can come only from the remote source.
    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    override suspend fun uploadFleetPosition(organizationId: Int, fleetPosition:FleetPosition) {
        remoteFleetPositionDataSource.saveFleetPosition(organizationId, fleetPosition)
    }
    override suspend fun getAllFleetPositions() = localFleetPositionDataSource.getAllFleetPositions()

    override suspend fun deleteFleetPosition(fleetPosition: FleetPosition) =
        localFleetPositionDataSource.deleteFleetPosition(fleetPosition)

    override suspend fun deleteAllFleetPositions() =
        localFleetPositionDataSource.deleteAllFleetPositions()
}
