package link.smartcity.data.source

import kotlinx.coroutines.flow.Flow
import link.smartcity.model.user.User

/**
 * Holds the session's user, login state, Firebase token and organization id, each read back as a
 * Flow; one call clears them all.
 */
interface SessionUserDataSource {
    suspend fun getUser(): Flow<User>
    suspend fun saveUser(user: User)
    suspend fun isLoggedIn(): Flow<Boolean>
    suspend fun saveFirebaseToken(token: String)
    suspend fun getFirebaseToken(): Flow<String?>
    suspend fun getOrganizationId(): Flow<Int>
    suspend fun clearAll()
}
