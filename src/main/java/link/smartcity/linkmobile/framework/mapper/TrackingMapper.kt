/*
 * Converts fleet positions between the domain FleetPosition and its Room entity
 * FleetPositionEntity, passing fields by position in the same order.
 */
package link.smartcity.linkmobile.framework.mapper

import link.smartcity.linkmobile.framework.db.model.fleet_positioning.FleetPositionEntity
import link.smartcity.model.fleet_positioning.FleetPosition

fun FleetPosition.toRoom(): FleetPositionEntity {
    return FleetPositionEntity(
        recordId,
        positionedItemId,
        latitude,
        longitude,
        altitude,
        accuracy,
        timestamp,
        deviceType
    )
}

/**
 * deviceType is written by toRoom but is not passed here, so the domain object does not get it
 * from the stored row.
 */
fun FleetPositionEntity.toDomain(): FleetPosition {
    return FleetPosition(
        recordId,
        positionedItemId,
        latitude,
        longitude,
        altitude,
        accuracy,
        timestamp
    )
}
