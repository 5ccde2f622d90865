/*
 * Sends an organization's Firebase token to the remote API and reports failure only by throwing
 * one of the use-case exceptions derived from the response handler's Resource.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.data.source.RemoteFirebaseDataSource
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class RetrofitFirebaseDataSource(
    private val firebaseApi: FirebaseApi,
    private val responseHandler: ResponseHandler
): RemoteFirebaseDataSource {

    override suspend fun updateFirebaseToken(organizationId: Int, firebaseToken: String) {
        try {
            firebaseApi.updateFirebaseToken(organizationId, firebaseToken)
        } catch (e: Exception) {
            when (val resource = responseHandler.handleException<String>(e)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.GenericError -> throw GenericException(resource.error.toString())
                is Resource.NetworkError -> throw NetworkErrorException()
            }

            // Any case that leaves the when without throwing ends here, so the catch block never
            // completes normally and a failed update is never returned as success.
            throw GenericException("There was an error")
        }
    }

    private fun processHttpError(errorCode: Int?) {
        // Every code, null included, throws, and only 403 becomes WrongCredentialsException.
        when (errorCode) {
            403 -> throw WrongCredentialsException()
            else -> throw GenericException("There was an error")
        }
    }
}
