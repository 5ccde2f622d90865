/*
 * Sends a Firebase token for an organization to a remote service.
 */
package link.smartcity.data.source

interface RemoteFirebaseDataSource {
    suspend fun updateFirebaseToken(organizationId: Int, firebaseToken: String)
}
