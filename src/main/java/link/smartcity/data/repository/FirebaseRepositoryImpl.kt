/*
 * Keeps the Firebase token in two places: on the remote server for an organization, and in the
 * device's session user store. Sending it remotely and saving it locally are separate calls, so
 * callers choose when each happens.
 */
package link.smartcity.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import link.smartcity.data.source.RemoteFirebaseDataSource
import link.smartcity.data.source.SessionUserDataSource
import link.smartcity.repository.FirebaseRepository

class FirebaseRepositoryImpl @Inject constructor(
    private val remoteFirebaseDataSource: RemoteFirebaseDataSource,
    private val sessionUserDataSource: SessionUserDataSource
) : FirebaseRepository {
    override suspend fun updateFirebaseToken(organizationId: Int, firebaseToken: String) {
        remoteFirebaseDataSource.updateFirebaseToken(organizationId, firebaseToken)
    }

    override suspend fun saveFirebaseToken(token: String) {
        sessionUserDataSource.saveFirebaseToken(token)
    }

    /**
     * The returned Flow may emit null.
     */
    override suspend fun getFirebaseToken(): Flow<String?> {
        return sessionUserDataSource.getFirebaseToken()
    }

}
