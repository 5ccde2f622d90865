/*
 * Moshi writes refreshToken under the hyphenated JSON key refresh-token.
 */
package link.smartcity.linkmobile.framework.server.request

import com.squareup.moshi.Json

data class RefreshRequest(
    @Json(name = "refresh-token")
    val refreshToken: String
)
