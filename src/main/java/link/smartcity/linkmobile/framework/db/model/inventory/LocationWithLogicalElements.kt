/*
 * Relation result holding the embedded location and every LogicalElementEntity whose locationCode
 * equals its code, or an empty list.
 */
package link.smartcity.linkmobile.framework.db.model.inventory

import androidx.room.Embedded
import androidx.room.Relation

data class LocationWithLogicalElements(
    @Embedded val locationEntity: LocationEntity,
    @Relation(
        parentColumn = "code",
        entityColumn = "locationCode"
    )
    val logicalElements: List<LogicalElementEntity>
)
