/*
 * Room entity for one stored fleet position in fleetPositionTable, keyed by recordId rather than
 * by positionedItemId.
 */
package link.smartcity.linkmobile.framework.db.model.fleet_positioning

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Raw queries must use the column names: positionedItemId is stored as id and latitude as
 * positionable.
 */
@Entity(tableName = "fleetPositionTable")
data class FleetPositionEntity(
    @PrimaryKey
    @NonNull
    val recordId: String,
    @ColumnInfo(name = "id")
    val positionedItemId: String,
    @ColumnInfo(name = "positionable")
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val accuracy: Int,
    val timestamp: String,
    val deviceType: String
)
