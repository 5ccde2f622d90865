/*
 * Holds a username and password; as a data class, two instances with equal fields compare equal.
 */
package link.smartcity.linkmobile.framework.server.request

data class LoginRequest(
    val username: String,
    val password: String
)
