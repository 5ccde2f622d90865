/*
 * Failure outcomes of remote calls: generic errors, network failures, and HTTP errors carrying an
 * optional status code.
 */
package link.smartcity.linkmobile.framework.server

sealed class Resource<out T : Any> {
    data class GenericError(
            val code: Int? = null,
            val error: String? = null
    ) : Resource<Nothing>()

    object NetworkError : Resource<Nothing>()

    data class HttpError(
        val code: Int? = null
    ) : Resource<Nothing>()
}
