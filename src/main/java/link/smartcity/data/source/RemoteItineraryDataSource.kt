package link.smartcity.data.source

import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

interface RemoteItineraryDataSource {
    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    suspend fun itineraryGeoJson(organizationId: Int, itineraryId: Int): String
}
