/*
 * Reports an incidence with device, app, user and organization details, and uploads a photo file
 * for an item id; both calls return a nullable String.
 */
package link.smartcity.data.source

import java.io.File
import java.util.Date

interface RemoteIncidenceDataSource {
    suspend fun saveIncidence(
        sdk: Int,
        applicationId: String,
        versionName: String,
        device: String,
        description: String,
        datetime: Date,
        userId: Int,
        organizationId: Int
    ): String?
    suspend fun savePhoto(itemId: String, photo: File): String?
}
