package link.smartcity.linkmobile.framework.db.model.fleet_positioning

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * Data access for locally stored fleet position records.
 */
@Dao
interface FleetPositionDao {
    /**
     * Uses Room's default ABORT strategy, so inserting an existing recordId throws instead of
     * replacing.
     */
    @Insert
    fun insertFleetPosition(fleetPosition: FleetPositionEntity)

    @Query("SELECT * FROM fleetPositionTable")
    fun getAllFleetPositions(): List<FleetPositionEntity>

    /**
     * With no ORDER BY, which row comes back is not fixed. Null when no row is stored.
     */
    @Query("SELECT * FROM fleetPositionTable LIMIT 1")
    fun getOneFleetPosition(): FleetPositionEntity?

    /**
     * Matches the row by its primary key, recordId.
     */
    @Delete
    fun deleteFleetPosition(fleetPosition: FleetPositionEntity)

    @Query("DELETE FROM fleetPositionTable")
    fun deleteAllFleetPositions()
}
