/*
 * Serves inventory data by pairing a remote source with two local stores: itinerary GeoJSON is
 * cached as files on the device, and locations and their logical elements are written to the local
 * inventory store and then read back from it. Callers therefore receive local copies, and the
 * remote source only fills the stores. It is consulted when no local copy exists, or on every call
 * for the location elements looked up by code. Deleting, status updates and lookups by logical
 * element go straight to the local store.
 */
package link.smartcity.data.repository

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import link.smartcity.data.source.DeviceFileDataSource
import link.smartcity.data.source.LocalInventoryDataSource
import link.smartcity.data.source.RemoteInventoryDataSource
import link.smartcity.model.inventory.Location
import link.smartcity.repository.InventoryRepository

class InventoryRepositoryImpl @Inject constructor(
    private val remoteInventoryDataSource: RemoteInventoryDataSource,
    private val localDeviceFileDataSource: DeviceFileDataSource,
    private val localInventoryDataSource: LocalInventoryDataSource,
) : InventoryRepository {

    override suspend fun getItineraryLocationsGeoJSON(
        organizationId: Int,
        itineraryCode: String
    ): File? {

        // Reads from disk when a GeoJSON file for this itineraryCode is present (getGeoJSONFile
        // gives null otherwise); else the file for this code is downloaded.
        return localDeviceFileDataSource.getGeoJSONFile(itineraryCode, "inventory") ?: run {
            val rawGeoJSON =
                remoteInventoryDataSource.getLocationsGeoJSON(organizationId, itineraryCode)

            localDeviceFileDataSource.saveGeoJSONFile(
                itineraryCode,
                "inventory",
                rawGeoJSON
            )

            // The file is looked up again after saving, so the caller gets the copy as stored on
            // disk; the nullable return passes on whatever this second lookup yields.
            localDeviceFileDataSource.getGeoJSONFile(itineraryCode, "inventory")
        }
    }

    override suspend fun getLocationsByZone(
        organizationId: Int,
        workItemId: Int,
        geometries: List<String>
    ): List<Location> {

        val offlineLocations = localInventoryDataSource.getLocationsByWorkItemId(workItemId)
        // Downloads only when nothing is stored for this work item, so locations already saved are
        // not fetched again. Each geometry is requested separately and every result is saved under
        // workItemId; an empty geometries list leaves the store empty and returns an empty list.
        if (offlineLocations.isEmpty()) {
            geometries.forEach { geometry ->
                val onlineLocations =
                    remoteInventoryDataSource.getLocationsByZone(organizationId, geometry)
                onlineLocations.forEach { location ->
                    localInventoryDataSource.saveLocationDetail(location, workItemId)
                }
            }
        }
        return localInventoryDataSource.getLocationsByWorkItemId(workItemId)
    }

    override suspend fun deleteLocations() {
        localInventoryDataSource.deleteLocations()
    }

    override suspend fun getLocationElementsByLocationCode(
        organizationId: Int,
        locationCode: String,
        startDate: String,
        endDate: String
    ): Flow<Location?> {
        // Unlike the zone lookup, this always calls the remote source first; if that call throws,
        // nothing below runs and nothing is saved.
        val onlineLocation = remoteInventoryDataSource.getLocationElementsByLocationCode(
            organizationId,
            locationCode,
            startDate,
            endDate
        )

        // Save the Location detail
        localInventoryDataSource.saveLocationDetail(onlineLocation, null)

        // Save the list of the Logical Elements
        onlineLocation.logicalElements?.forEach {
            localInventoryDataSource.saveLogicalElement(it, locationCode)
        }

        // The Flow reads from the local store, so it reflects the detail saved above with no work
        // item id.
        return localInventoryDataSource.getLocationDetailByLocationCode(locationCode)
    }

    override suspend fun getLocationByLogicalElementId(logicalElementId: String): Location? {
        return localInventoryDataSource.getLocationByLogicalElementId(logicalElementId)
    }

    override suspend fun updateLocationStatus(location: Location, reviewed: Boolean) {
        return localInventoryDataSource.updateLocationStatus(location, reviewed)
    }
}
