/*
 * Turns exceptions from remote calls into Resource failures: HTTP exceptions keep their status
 * code, socket timeouts become NetworkError, and any other exception becomes a GenericError
 * holding its message.
 */
package link.smartcity.linkmobile.framework.server

import java.net.SocketTimeoutException
import retrofit2.HttpException

class ResponseHandler {

    fun <T : Any> handleException(e: Exception): Resource<T> {
        return when (e) {
            is HttpException -> Resource.HttpError(getHttpErrorCode(e))
            is SocketTimeoutException -> Resource.NetworkError
            else -> Resource.GenericError(error = e.message)
        }
    }

    /**
     * Yields null when the exception has no response or reading its code throws.
     */
    private fun getHttpErrorCode(exception: HttpException) =
            try {
                exception.response()?.code()
            } catch (e: Exception) {
                null
            }
}
