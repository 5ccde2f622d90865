/*
 * Implements the local user data source by wiping the whole Room database.
 */
package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import link.smartcity.data.source.LocalUserDataSource
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase

class RoomUserDataSourceImpl(
    private val db: LinkMobileDatabase
) : LocalUserDataSource {
    override suspend fun clearAll() {
        withContext(Dispatchers.IO) {
            // Room's clearAllTables deletes every row of every table, which is why it runs on the
            // IO dispatcher.
            db.clearAllTables()
        }
    }
}
