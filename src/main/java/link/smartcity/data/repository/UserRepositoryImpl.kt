/*
 * Handles sign-in against the remote user source and keeps the signed-in user in session storage.
 * The user, login state and organization id are then read as flows from that session. Logout wipes
 * both the local store and the session store.
 */
package link.smartcity.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.data.source.LocalUserDataSource
import link.smartcity.data.source.RemoteUserDataSource
import link.smartcity.data.source.SessionUserDataSource
import link.smartcity.model.user.User
import link.smartcity.repository.UserRepository
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.WrongCredentialsException

class UserRepositoryImpl @Inject constructor(
    private val remoteUserDataSource: RemoteUserDataSource,
    private val localUserDataSource: LocalUserDataSource,
    private val sessionUserDataSource: SessionUserDataSource,
) : UserRepository {
    @Throws(GenericException::class, WrongCredentialsException::class)
    override suspend fun login(
        username: String,
        password: String
    ): Flow<User> {
        // If this remote call throws, the session is never written, so a failed login leaves the
        // previous session state unchanged.
        val user = remoteUserDataSource.login(
            username = username,
            password = password,
        )
        sessionUserDataSource.saveUser(
            user = user,
        )
        // The returned flow reads from the session rather than wrapping the remote user, so
        // collectors see whatever the session store holds.
        return sessionUserDataSource.getUser()
    }

    override suspend fun isLoggedIn(): Flow<Boolean> = sessionUserDataSource.isLoggedIn()

    override suspend fun getUser(): Flow<User> = sessionUserDataSource.getUser()

    override suspend fun getOrganizationId(): Flow<Int> = sessionUserDataSource.getOrganizationId()

    override suspend fun logout() {
        // The local store is cleared first. If that call throws, the session is not cleared and
        // isLoggedIn keeps reporting from it.
        localUserDataSource.clearAll()
        sessionUserDataSource.clearAll()
    }
}
