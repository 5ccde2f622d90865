package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import link.smartcity.data.source.LocalInventoryDataSource
import link.smartcity.linkmobile.framework.db.model.inventory.LocationDao
import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemLocationCrossRef
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao
import link.smartcity.linkmobile.framework.mapper.toDomain
import link.smartcity.linkmobile.framework.mapper.toRoom
import link.smartcity.model.inventory.Location
import link.smartcity.model.inventory.LogicalElement

class RoomInventoryDataSourceImpl(
    private val locationDao: LocationDao, private val worksheetDao: WorksheetDao
) : LocalInventoryDataSource {
    override suspend fun saveLocationDetail(location: Location, workItemId: Int?) {
        withContext(Dispatchers.IO) {
            // A null workItemId stores the location without any work item link; otherwise the
            // cross reference pairs that id with location.id.
            workItemId?.let {
                worksheetDao.insertWorkItemLocationCrossRef(
                    WorkItemLocationCrossRef(
                        workItemId = workItemId, locationId = location.id
                    )
                )
            }
            locationDao.insertLocationDetailEntity(location.toRoom())
        }
    }

    override suspend fun saveLogicalElement(
        logicalElement: LogicalElement, locationCode: String
    ) {
        withContext(Dispatchers.IO) {
            // The location code goes to toRoom together with the element, which ties the stored
            // entity to that location.
            locationDao.insertLogicalElementEntity(
                logicalElement.toRoom(locationCode)
            )
        }
    }

    override suspend fun getLocationDetailByLocationCode(locationCode: String): Flow<Location> =
        withContext(Dispatchers.IO) {
            // Only the building of the Flow runs on the IO dispatcher. distinctUntilChanged drops
            // an emitted entity that equals the one before it, so collectors get a new Location
            // only when the entity differs.
            locationDao.getLocationDetailByLocationCode(locationCode)
                .distinctUntilChanged().map { it.toDomain() }
        }

    override suspend fun deleteLocations() {
        withContext(Dispatchers.IO) {
            locationDao.deleteLocations()
            locationDao.deleteLogicalElements()
        }
    }

    override suspend fun getLocationByLogicalElementId(logicalElementId: String): Location? =
        withContext(Dispatchers.IO) {
            locationDao.getLogicalElementById(logicalElementId)?.toDomain()
        }

    override suspend fun updateLocationStatus(
        location: Location, reviewed: Boolean
    ) {
        withContext(Dispatchers.IO) {
            locationDao.updateLocation(
                location.also {
                    it.reviewed = reviewed
                }.toRoom()
            )
        }
    }

    override suspend fun getLocationsByWorkItemId(workItemId: Int): List<Location> =
        withContext(Dispatchers.IO) {
            locationDao.getLocationsByWorkItemId(workItemId).map { it.toDomain() }
        }
}
