/*
 * Declares local storage of FleetPosition records that can be saved, listed together, removed one
 * at a time or cleared.
 */
package link.smartcity.data.source

import link.smartcity.model.fleet_positioning.FleetPosition

interface LocalFleetPositionDataSource {
    suspend fun saveFleetPosition(fleetPosition: FleetPosition)
    suspend fun getAllFleetPositions(): List<FleetPosition>
    suspend fun deleteFleetPosition(fleetPosition: FleetPosition)
    suspend fun deleteAllFleetPositions()
}
