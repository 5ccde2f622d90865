/*
 * Declares one suspend call that returns an itinerary's GeoJSON as a String for an organization,
 * with @Throws listing generic, credential and network failures.
 */
package link.smartcity.repository

import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

interface ItineraryRepository {

    @Throws(
        GenericException::class,
        WrongCredentialsException::class,
        NetworkErrorException::class
    )
    /**
     * The return type is non-null, so a failed lookup cannot be reported as null; it can only end
     * in an exception.
     */
    suspend fun getItineraryGeoJson(organizationId: Int, itineraryId: Int): String
}
