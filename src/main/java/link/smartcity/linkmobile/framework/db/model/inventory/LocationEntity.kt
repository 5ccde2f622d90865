/*
 * Room table row for one location, keyed by locationId. Logical elements point to it through its
 * code column, not its locationId. The district and neighborhood fields may be null.
 */
package link.smartcity.linkmobile.framework.db.model.inventory

import androidx.room.Entity
import androidx.room.PrimaryKey
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity

@Entity
data class LocationEntity(
    @PrimaryKey val locationId: String,
    val address: String,
    val cityCode: String,
    val cityName: String,
    val code: String,
    val coordinates: CoordinatesEntity,
    val districtCode: String?,
    val districtName: String?,
    val furnitureTypeCode: String,
    val furnitureTypeGroup: String,
    val neighborhoodCode: String?,
    val neighborhoodName: String?,
    val reviewed: Boolean
)
