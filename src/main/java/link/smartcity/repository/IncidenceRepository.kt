/*
 * Declares recording an incidence, with SDK level, application id, version name, device,
 * description, time, user and organization, and attaching a photo by item id.
 */
package link.smartcity.repository

import java.util.Date

interface IncidenceRepository {

    /**
     * Both calls return a nullable String, so callers must handle a null result.
     */
    suspend fun saveIncidence(sdk: Int,
                              applicationId: String,
                              versionName: String,
                              device: String,
                              description: String,
                              datetime: Date,
                              userId: Int,
                              organizationId: Int): String?

    suspend fun savePhoto(itemId: String, photoURI: String): String?
}
