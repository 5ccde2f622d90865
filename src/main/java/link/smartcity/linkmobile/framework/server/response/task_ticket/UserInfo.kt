/*
 * Holds a user's numeric id; name, surname and email may each be null.
 */
package link.smartcity.linkmobile.framework.server.response.task_ticket

data class UserInfo(
    val id: Int,
    val name: String?,
    val surname: String?,
    val email: String?
)
