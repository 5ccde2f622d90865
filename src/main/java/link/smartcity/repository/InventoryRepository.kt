/*
 * Declares access to inventory locations. Locations can be fetched by zone geometries for a work
 * item, by logical element id, or by location code within a start and end date. An itinerary's
 * locations can also be fetched as a GeoJSON file. Stored locations can be cleared, and a
 * location's reviewed state can be updated.
 */
package link.smartcity.repository

import java.io.File
import kotlinx.coroutines.flow.Flow
import link.smartcity.model.inventory.Location
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

interface InventoryRepository {
    @Throws(
        NetworkErrorException::class,
        GenericException::class,
        WrongCredentialsException::class
    )
    suspend fun getLocationsByZone(organizationId: Int, workItemId: Int, geometries: List<String>): List<Location>

    /**
     * The result is nullable because the id may match no location.
     */
    suspend fun getLocationByLogicalElementId(logicalElementId: String): Location?

    @Throws(
        NetworkErrorException::class,
        GenericException::class,
        WrongCredentialsException::class
    )
    /**
     * Collectors must handle null values from this Flow; the dates are plain strings, so the
     * format they must use is not set by this signature.
     */
    suspend fun getLocationElementsByLocationCode(
        organizationId: Int,
        locationCode: String,
        startDate: String,
        endDate: String
    ): Flow<Location?>

    /**
     * The result is nullable, so callers must handle a missing file.
     */
    suspend fun getItineraryLocationsGeoJSON(organizationId: Int, itineraryCode: String): File?

    suspend fun deleteLocations()

    /**
     * Takes the whole Location plus the new reviewed value, not just an id.
     */
    suspend fun updateLocationStatus(location: Location, reviewed: Boolean)
}
