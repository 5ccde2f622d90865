/*
 * Declares saving a map style string and reading it back as a Flow that may emit null.
 */
package link.smartcity.repository

import kotlinx.coroutines.flow.Flow

interface MapRepository {
    suspend fun getMapStyle(): Flow<String?>
    suspend fun saveMapStyle(style: String)
}
