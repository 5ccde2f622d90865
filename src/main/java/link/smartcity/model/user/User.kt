/*
 * Holds user and organization ids with nullable token strings.
 */
package link.smartcity.model.user

data class User(
    val userId: Int,
    val organizationId: Int,
    val token: String?,
    val refresh_token: String?
)
