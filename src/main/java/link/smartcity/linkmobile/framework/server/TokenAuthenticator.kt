/*
 * Returning null tells OkHttp not to retry, so a 401 reaches the caller as it is.
 */
package link.smartcity.linkmobile.framework.server

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }
}
