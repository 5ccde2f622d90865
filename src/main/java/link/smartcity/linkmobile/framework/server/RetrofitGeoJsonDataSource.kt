/*
 * Fetches a zone's GeoJSON for an organization, resource and unit code and returns it untyped as
 * Any. Failures become use-case exceptions, and every non-403 HTTP error ends in the generic one.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.data.source.RemoteGeoJsonDataSource
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class RetrofitGeoJsonDataSource(
        private val geoJsonApi: GeoJsonApi,
        private val responseHandler: ResponseHandler
): RemoteGeoJsonDataSource {

    override suspend fun zoneGeoJson(
        organizationId: Int,
        resource: String,
        unitCode: String
    ): Any {
        try {
            return geoJsonApi.zoneGeoJson(organizationId, resource, unitCode)
        } catch (e: Exception) {
            when (val errorResource = responseHandler.handleException<String>(e)) {
                is Resource.HttpError -> processHttpError(errorResource.code)
                is Resource.GenericError -> throw GenericException(errorResource.error.toString())
                is Resource.NetworkError -> throw NetworkErrorException()
            }
        }

        // Reached only from the catch block. For example, a 404 makes processHttpError return
        // without throwing, and control arrives here.
        throw GenericException("There was an error")
    }

    private fun processHttpError(errorCode: Int?) {
        // No other branch exists, so null and any code other than 403 return normally.
        when (errorCode) {
            403 -> throw WrongCredentialsException()
        }
    }
}
