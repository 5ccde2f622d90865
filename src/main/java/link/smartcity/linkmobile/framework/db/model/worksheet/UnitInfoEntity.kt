/*
 * Holds a work item's unit description, resources, update date, comments, optional coordinates and
 * extra info, embedded into WorkItemEntity's row.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity

data class UnitInfoEntity(
    val unitDescription: String,
    val humanResourceQuantity: String?,
    val materialResourceTypeDescription: String,
    val updateDate: String,
    val comments: String,
    val coordinates: CoordinatesEntity?,
    val unitExtraInfo: String?,
)
