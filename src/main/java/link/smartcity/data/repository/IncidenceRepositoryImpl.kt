/*
 * Forwards incidence reports and photos to the remote incidence source, passing every argument
 * through in the same order.
 */
package link.smartcity.data.repository

import java.io.File
import java.util.Date

import javax.inject.Inject

import link.smartcity.data.source.RemoteIncidenceDataSource
import link.smartcity.repository.IncidenceRepository

class IncidenceRepositoryImpl
@Inject constructor(
    private val remoteIncidenceDataSource: RemoteIncidenceDataSource
) : IncidenceRepository {

    override suspend fun saveIncidence(
        sdk: Int,
        applicationId: String,
        versionName: String,
        device: String,
        description: String,
        datetime: Date,
        userId: Int,
        organizationId: Int
    ) = remoteIncidenceDataSource.saveIncidence(
        sdk,
        applicationId,
        versionName,
        device,
        description,
        datetime,
        userId,
        organizationId
    )

    // The photo URI string becomes a java.io.File pathname, so it is treated as a plain filesystem
    // path and not parsed as a URI. The nullable result comes straight from the remote source.
    override suspend fun savePhoto(itemId: String, photoURI: String): String? =
        remoteIncidenceDataSource.savePhoto(itemId,  File(photoURI))
}
