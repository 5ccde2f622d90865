/*
 * Logs a user in through UserApi and turns every failure into the use-case layer's exceptions.
 * ResponseHandler sorts a caught exception into a Resource: HTTP 403 gives
 * WrongCredentialsException, any other status GenericException, a network error
 * NetworkErrorException, and a generic error a GenericException carrying that error's text.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.data.source.RemoteUserDataSource
import link.smartcity.linkmobile.framework.server.request.LoginRequest
import link.smartcity.model.user.User
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class RetrofitUserDataSource(
    private val userApi: UserApi,
    private val responseHandler: ResponseHandler
): RemoteUserDataSource {

    override suspend fun login(
        username: String,
        password: String
    ): User {
        return try {
            userApi.login(LoginRequest(username, password))
        } catch (exception: Exception) {
            when (val resource = responseHandler.handleException<Any>(exception)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.GenericError -> throw GenericException(resource.error.toString())
            }
            // processHttpError is typed to return Unit, so this throw gives the catch block the
            // Nothing type that the User-returning try expression needs.
            throw GenericException("There was an error")
        }
    }

    private fun processHttpError(errorCode: Int?) {
        when(errorCode) {
            403 -> throw WrongCredentialsException()
            else -> throw GenericException("There was an error")
        }
    }

}
