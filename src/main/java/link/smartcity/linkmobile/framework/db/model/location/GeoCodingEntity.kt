/*
 * Stores one geocoding result as a Room table row, with the coordinate fields flattened into the
 * same row.
 */
package link.smartcity.linkmobile.framework.db.model.location

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GeoCodingEntity(
    val address: String,
    val city: String,
    @Embedded
    val coordinates: GeoCodingCoordinatesEntity,
    val district: String,
    val neighborhood: String,
    val neighborhoodCode: String?,
) {
    /**
     * Every instance starts with primary key 1 unless it is reassigned, so rows share one key by
     * default.
     */
    @PrimaryKey
    var id: Int = 1
}
