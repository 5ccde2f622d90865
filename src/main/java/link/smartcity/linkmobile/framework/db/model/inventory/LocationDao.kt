/*
 * Room data-access interface for stored locations and their logical elements. Queries return a
 * location together with the elements whose locationCode matches its code. Inserts replace rows
 * whose key clashes, and deletes empty a whole table.
 */
package link.smartcity.linkmobile.framework.db.model.inventory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDao {
    @Transaction
    @Query("SELECT * FROM LocationEntity WHERE code = :locationCode")
    fun getLocationDetailByLocationCode(locationCode: String): Flow<LocationWithLogicalElements>

    @Transaction
    @Query("SELECT Location.* FROM WorkOrderItemEntity JOIN LocationEntity Location ON Location.locationId = WorkOrderItemEntity.locationId WHERE Location.locationId = :workItemId")
    fun getLocationsByWorkItemId(workItemId: Int): List<LocationWithLogicalElements>

    // Resolves the location that owns the given logical element, together with all its elements
    @Transaction
    @Query("SELECT LocationEntity.* FROM LocationEntity JOIN LogicalElementEntity ON LogicalElementEntity.locationCode = LocationEntity.code WHERE LogicalElementEntity.id = :logicalElementId")
    fun getLogicalElementById(logicalElementId: String): LocationWithLogicalElements?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocationDetailEntity(locationEntity: LocationEntity)

    /**
     * REPLACE means an element whose id is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLogicalElementEntity(logicalElementEntity: LogicalElementEntity)

    /**
     * This clears every location but leaves logical elements in place, so both deletes are needed
     * to empty the inventory.
     */
    @Query("DELETE FROM LocationEntity")
    fun deleteLocations()

    @Query("DELETE FROM LogicalElementEntity")
    fun deleteLogicalElements()

    /**
     * Finds the row to update by locationId.
     */
    @Update
    fun updateLocation(location: LocationEntity)
}
