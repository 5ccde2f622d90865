/*
 * Declares local storage of inventory Locations and their LogicalElements, reached by work item,
 * location code or logical element id; lookups by code or element may find nothing.
 */
package link.smartcity.data.source

import kotlinx.coroutines.flow.Flow
import link.smartcity.model.inventory.Location
import link.smartcity.model.inventory.LogicalElement

interface LocalInventoryDataSource {
    suspend fun getLocationsByWorkItemId(workItemId: Int): List<Location>
    suspend fun getLocationDetailByLocationCode(locationCode: String): Flow<Location?>
    suspend fun getLocationByLogicalElementId(logicalElementId: String): Location?
    suspend fun saveLogicalElement(logicalElement: LogicalElement, locationCode: String)
    /**
     * workItemId is nullable, so a location can be stored without naming a work item.
     */
    suspend fun saveLocationDetail(location: Location, workItemId: Int?)
    suspend fun updateLocationStatus(location: Location, reviewed: Boolean)
    suspend fun deleteLocations()
}
