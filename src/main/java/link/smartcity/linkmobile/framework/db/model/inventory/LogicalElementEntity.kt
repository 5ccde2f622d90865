/*
 * Room table row for one logical element, keyed by id. locationCode holds the owning location's
 * code rather than its locationId. It is not declared as a foreign key, so rows can remain after
 * their location is deleted.
 */
package link.smartcity.linkmobile.framework.db.model.inventory

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LogicalElementEntity(
    val locationCode: String,
    val code: String,
    val collectTechnologyTypeCode: String?,
    val collectTechnologyTypeDescription: String?,
    val elementTypeCode: String,
    val fractionTypeCode: String,
    val fractionTypeDescription: String,
    val furnitureTypeCode: String,
    val furnitureTypeDescription: String,
    val furnitureTypeGroup: String,
    @PrimaryKey val id: String,
    val volumeTypeCode: String?
)
