/*
 * Saves and reads the map style string through the session map data source, which both methods
 * call directly; reading returns a Flow whose value may be null.
 */
package link.smartcity.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import link.smartcity.data.source.SessionMapDataSource
import link.smartcity.repository.MapRepository

class MapRepositoryImpl @Inject constructor(
    private val sessionMapDataSource: SessionMapDataSource,
) : MapRepository {

    override suspend fun saveMapStyle(style: String) = sessionMapDataSource.saveMapStyle(style)

    override suspend fun getMapStyle(): Flow<String?> = sessionMapDataSource.getMapStyle()
}
