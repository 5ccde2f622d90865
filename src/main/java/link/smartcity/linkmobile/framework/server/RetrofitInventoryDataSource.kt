/*
 * Wraps each remote inventory call so the data layer gets either the API result or one of the
 * use-case exceptions. Each method makes a suspend call on inventoryApi, and any Exception it
 * throws goes to responseHandler.handleException. The kind of Resource returned picks the
 * exception: an HTTP error goes through processHttpError, a generic error becomes GenericException
 * carrying the error's text, and a network error becomes NetworkErrorException. No state is kept
 * between calls.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.data.source.RemoteInventoryDataSource
import link.smartcity.linkmobile.framework.server.request.ElementsByZoneRequest
import link.smartcity.model.inventory.Location
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class RetrofitInventoryDataSource(
    private val inventoryApi: InventoryApi,
    private val responseHandler: ResponseHandler
) : RemoteInventoryDataSource {
    override suspend fun getLocationsGeoJSON(organizationId: Int, itineraryCode: String) =
        try {
            inventoryApi.locationsByItineraryCode(organizationId, itineraryCode)
        } catch (e: Exception) {
            when (val response = responseHandler.handleException<Any>(e)) {
                is Resource.HttpError -> processHttpError(response.code)
                is Resource.GenericError -> throw GenericException(response.error.toString())
                is Resource.NetworkError -> throw NetworkErrorException()
            }
            // Reached only if the Resource matches none of the three branches. It also gives the
            // catch block type Nothing, so the try expression takes the API call's type.
            throw GenericException("There was an error")
        }

    override suspend fun getLocationsByZone(organizationId: Int, geometry: String): List<Location> =
        try {
            // The geometry string is sent only inside this request object, passed as the call's
            // second argument.
            val request = ElementsByZoneRequest(geometry = geometry)
            inventoryApi.getLocationsByZone(organizationId, request)
        } catch (e: Exception) {
            when (val response = responseHandler.handleException<Any>(e)) {
                is Resource.HttpError -> processHttpError(response.code)
                is Resource.GenericError -> throw GenericException(response.error.toString())
                is Resource.NetworkError -> throw NetworkErrorException()
            }
            throw GenericException("There was an error")
        }

    override suspend fun getLocationElementsByLocationCode(
        organizationId: Int,
        locationCode: String,
        startDate: String,
        endDate: String
    ): Location =
        try {
            inventoryApi.locationElementsByLocationCode(
                organizationId,
                locationCode,
                startDate,
                endDate
            )
        } catch (e: Exception) {
            when (val response = responseHandler.handleException<Any>(e)) {
                is Resource.HttpError -> processHttpError(response.code)
                is Resource.GenericError -> throw GenericException(response.error.toString())
                is Resource.NetworkError -> throw NetworkErrorException()
            }
            throw GenericException("There was an error")
        }

    /**
     * Returns Nothing because every branch throws, which lets the when branches above use it as an
     * expression. For example, code 403 gives WrongCredentialsException, while 500 or a null code
     * gives GenericException.
     */
    private fun processHttpError(errorCode: Int?): Nothing =
        when (errorCode) {
            403 -> throw WrongCredentialsException()
            else -> throw GenericException("There was an error")
        }
}
