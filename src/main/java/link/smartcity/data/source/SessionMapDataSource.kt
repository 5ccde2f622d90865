package link.smartcity.data.source

import kotlinx.coroutines.flow.Flow

/**
 * Stores the chosen map style string and observes it as a Flow.
 */
interface SessionMapDataSource {
    suspend fun saveMapStyle(mapStyle: String)
    suspend fun getMapStyle(): Flow<String>
}
