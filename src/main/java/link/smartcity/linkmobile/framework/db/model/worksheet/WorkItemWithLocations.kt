/*
 * Room result shape that joins a work item to its locations through the WorkItemLocationCrossRef
 * junction table.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import link.smartcity.linkmobile.framework.db.model.inventory.LocationEntity
import link.smartcity.linkmobile.framework.db.model.inventory.LocationWithLogicalElements

/**
 * Room reuses the parent and entity column names in the junction, so WorkItemLocationCrossRef must
 * carry workItemId and locationId columns.
 */
data class WorkItemWithLocations(
    @Embedded
    val workItemEntity: WorkItemEntity,

    @Relation(
        parentColumn = "workItemId",
        entityColumn = "locationId",
        associateBy = Junction(
            WorkItemLocationCrossRef::class
        ),
        entity = LocationEntity::class
    )
    val locations: List<LocationWithLogicalElements>
)
