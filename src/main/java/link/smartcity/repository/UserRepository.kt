/*
 * Declares session handling: login by username and password, the user, organization id and
 * logged-in state as Flows, and logout.
 */
package link.smartcity.repository

import kotlinx.coroutines.flow.Flow
import link.smartcity.model.user.User
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.WrongCredentialsException

interface UserRepository {
    @Throws(
        GenericException::class,
        WrongCredentialsException::class
    )
    suspend fun login(username: String, password: String): Flow<User>
    suspend fun getUser(): Flow<User>
    suspend fun getOrganizationId(): Flow<Int>
    suspend fun logout()
    suspend fun isLoggedIn(): Flow<Boolean>
}
