package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import link.smartcity.data.source.LocalFleetPositionDataSource
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase
import link.smartcity.linkmobile.framework.mapper.toDomain
import link.smartcity.linkmobile.framework.mapper.toRoom
import link.smartcity.model.fleet_positioning.FleetPosition

class RoomFleetPositionDataSourceImpl(db: LinkMobileDatabase) : LocalFleetPositionDataSource {

    /**
     * Fetched once at construction and shared by all four methods.
     */
    private val fleetPositionDao = db.fleetPositionDao()

    override suspend fun saveFleetPosition(fleetPosition: FleetPosition): Unit =
        withContext(Dispatchers.IO) {
            fleetPositionDao.insertFleetPosition(fleetPosition.toRoom())
        }

    override suspend fun getAllFleetPositions(): List<FleetPosition> =
        withContext(Dispatchers.IO) {
            // Maps each stored row to a domain object; an empty table gives an empty list.
            fleetPositionDao.getAllFleetPositions().map { it.toDomain() }
        }

    override suspend fun deleteFleetPosition(fleetPosition: FleetPosition): Unit =
        withContext(Dispatchers.IO) {
            fleetPositionDao.deleteFleetPosition(fleetPosition.toRoom())
        }

    override suspend fun deleteAllFleetPositions(): Unit = withContext(Dispatchers.IO) {
        fleetPositionDao.deleteAllFleetPositions()
    }
}
