/*
 * Uploads one fleet position for an organization and converts any failure into a use-case
 * exception. The method returns nothing, so success is simply the absence of a throw.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.data.source.RemoteFleetPositionDataSource
import link.smartcity.model.fleet_positioning.FleetPosition
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class RetrofitFleetPositionDataSource(
    private val fleetPositionApi: FleetPositioningApi,
    private val responseHandler: ResponseHandler
) : RemoteFleetPositionDataSource {

    override suspend fun saveFleetPosition(
        organizationId: Int,
        fleetPosition: FleetPosition
    ) {
        try {
            fleetPositionApi.fleetPosition(organizationId, fleetPosition)
        } catch (e: Exception) {
            // An HttpError goes to processHttpError, which throws for every code except 409. The
            // 409 case, and any variant this when does not throw for, continues to the throw
            // below.
            when (val resource = responseHandler.handleException<String>(e)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.GenericError -> throw GenericException(resource.error.toString())
                is Resource.NetworkError -> throw NetworkErrorException()
            }

            throw GenericException("There was an error")
        }
    }

    private fun processHttpError(errorCode: Int?) {
        // A null code reaches the else branch and throws the generic exception.
        when (errorCode) {
            403 -> throw WrongCredentialsException()
            // 409 falls through to the generic error thrown by the caller
            409 -> {}
            else -> throw GenericException("There was an error")
        }
    }
}
