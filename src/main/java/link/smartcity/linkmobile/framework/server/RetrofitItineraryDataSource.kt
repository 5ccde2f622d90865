/*
 * Fetches an itinerary's GeoJSON from itineraryApi and returns it as a JSON string. Failures map
 * as in the inventory source: a 403 becomes WrongCredentialsException, other HTTP codes and
 * generic errors become GenericException, and network errors become NetworkErrorException.
 */
package link.smartcity.linkmobile.framework.server

import com.google.gson.Gson
import link.smartcity.data.source.RemoteItineraryDataSource
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class RetrofitItineraryDataSource(
    private val itineraryApi: ItineraryApi,
    private val responseHandler: ResponseHandler,
    private val parser: Gson
) : RemoteItineraryDataSource {
    override suspend fun itineraryGeoJson(organizationId: Int, itineraryId: Int): String =
        try {
            val result = itineraryApi.itineraryGeoJson(organizationId, itineraryId)
            // Gson serializes the API result back to text, so callers get a String rather than the
            // parsed object.
            parser.toJson(result)
        } catch (e: Exception) {
            when (val response = responseHandler.handleException<Any>(e)) {
                is Resource.HttpError -> processHttpError(response.code)
                is Resource.GenericError -> throw GenericException(response.error.toString())
                is Resource.NetworkError -> throw NetworkErrorException()
            }
            // Reached only when no branch above matches; it makes the catch block's type Nothing
            // so the try yields the String.
            throw GenericException("There was an error")
        }

    private fun processHttpError(errorCode: Int?): Nothing =
        when (errorCode) {
            403 -> throw WrongCredentialsException()
            else -> throw GenericException("There was an error")
        }
}
