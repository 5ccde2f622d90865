package link.smartcity.linkmobile.framework.mapper

import link.smartcity.linkmobile.framework.db.model.inventory.LocationEntity
import link.smartcity.linkmobile.framework.db.model.inventory.LocationWithLogicalElements
import link.smartcity.linkmobile.framework.db.model.inventory.LogicalElementEntity
import link.smartcity.model.inventory.Location
import link.smartcity.model.inventory.LogicalElement

/**
 * logicalElements is not copied into the entity, and coordinates go through Coordinates.toRoom.
 */
fun Location.toRoom() = LocationEntity(
    locationId = id,
    address = address,
    cityCode = cityCode,
    cityName = cityName,
    code = code,
    coordinates = coordinates.toRoom(),
    districtCode = districtCode,
    districtName = districtName,
    furnitureTypeCode = furnitureTypeCode,
    furnitureTypeGroup = furnitureTypeGroup,
    neighborhoodCode = neighborhoodCode,
    neighborhoodName = neighborhoodName,
    reviewed = reviewed
)

/**
 * The caller must pass the owning location's code, since the domain element has no field for it.
 */
fun LogicalElement.toRoom(locationCode: String) = LogicalElementEntity(
    locationCode = locationCode,
    code = code,
    collectTechnologyTypeCode = collectTechnologyTypeCode,
    collectTechnologyTypeDescription = collectTechnologyTypeDescription,
    elementTypeCode = elementTypeCode,
    fractionTypeCode = fractionTypeCode,
    fractionTypeDescription = fractionTypeDescription,
    furnitureTypeCode = furnitureTypeCode,
    furnitureTypeDescription = furnitureTypeDescription,
    furnitureTypeGroup = furnitureTypeGroup,
    id = id,
    volumeTypeCode = volumeTypeCode
)

/**
 * locationCode is dropped, so the domain element does not know its location.
 */
fun LogicalElementEntity.toDomain() = LogicalElement(
    code = code,
    collectTechnologyTypeCode = collectTechnologyTypeCode,
    collectTechnologyTypeDescription = collectTechnologyTypeDescription,
    elementTypeCode = elementTypeCode,
    fractionTypeCode = fractionTypeCode,
    fractionTypeDescription = fractionTypeDescription,
    furnitureTypeCode = furnitureTypeCode,
    furnitureTypeDescription = furnitureTypeDescription,
    furnitureTypeGroup = furnitureTypeGroup,
    id = id,
    volumeTypeCode = volumeTypeCode
)

/**
 * Elements keep the order the relation returns, since no sort is applied. An empty relation gives
 * an empty logicalElements list.
 */
fun LocationWithLogicalElements.toDomain() = Location(
    address = locationEntity.address,
    cityCode = locationEntity.cityCode,
    cityName = locationEntity.cityName,
    code = locationEntity.code,
    coordinates = locationEntity.coordinates.toDomain(),
    districtCode = locationEntity.districtCode,
    districtName = locationEntity.districtName,
    furnitureTypeCode = locationEntity.furnitureTypeCode,
    furnitureTypeGroup = locationEntity.furnitureTypeGroup,
    id = locationEntity.locationId,
    logicalElements = logicalElements.map { it.toDomain() },
    neighborhoodCode = locationEntity.neighborhoodCode,
    neighborhoodName = locationEntity.neighborhoodName,
    reviewed = locationEntity.reviewed
)
