/*
 * Login and token refresh both post a JSON body and decode the same User type from the reply.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.linkmobile.framework.server.request.LoginRequest
import link.smartcity.linkmobile.framework.server.request.RefreshRequest
import link.smartcity.model.user.User
import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {

    @POST("login")
    suspend fun login(@Body login: LoginRequest): User

    @POST("refresh-token")
    suspend fun refreshToken(@Body refresh: RefreshRequest): User
}
