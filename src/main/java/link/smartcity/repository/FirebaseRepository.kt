/*
 * Declares storing and reading a Firebase token and sending it for an organization;
 * getFirebaseToken's Flow may emit null.
 */
package link.smartcity.repository

import kotlinx.coroutines.flow.Flow

interface FirebaseRepository {
    suspend fun updateFirebaseToken(organizationId: Int, firebaseToken: String)

    suspend fun saveFirebaseToken(token: String)
    suspend fun getFirebaseToken(): Flow<String?>
}
