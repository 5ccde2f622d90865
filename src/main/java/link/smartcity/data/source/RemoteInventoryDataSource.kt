/*
 * Fetches inventory data for an organization: locations GeoJSON by itinerary code, Locations
 * inside a zone geometry string, or one Location's elements by code and date range.
 */
package link.smartcity.data.source

import link.smartcity.model.inventory.Location
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

interface RemoteInventoryDataSource {
    /**
     * Unlike the other two calls, declares no exceptions and returns untyped Any.
     */
    suspend fun getLocationsGeoJSON(organizationId: Int, itineraryCode: String): Any
    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    suspend fun getLocationsByZone(organizationId: Int, geometry: String): List<Location>
    /**
     * startDate and endDate are plain strings, so the caller supplies their format.
     */
    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    suspend fun getLocationElementsByLocationCode(organizationId: Int, locationCode: String, startDate: String, endDate: String): Location
}
