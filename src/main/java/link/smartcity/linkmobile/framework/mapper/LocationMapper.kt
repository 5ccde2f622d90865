/*
 * Converts coordinates, geocoding results and plain locations between domain models and Room
 * entities. Coordinates have two entity forms that map to the same domain Coordinates.
 * CoordinatesEntity uses plain field names and is used by LocationEntity.
 * GeoCodingCoordinatesEntity uses geoCoding-prefixed names and is used by GeoCodingEntity.
 */
package link.smartcity.linkmobile.framework.mapper

import link.smartcity.linkmobile.framework.db.model.inventory.LocationEntity
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity
import link.smartcity.linkmobile.framework.db.model.location.GeoCodingCoordinatesEntity
import link.smartcity.linkmobile.framework.db.model.location.GeoCodingEntity
import link.smartcity.model.inventory.Location
import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.GeoCoding

fun CoordinatesEntity.toDomain() = Coordinates(
    latitude = latitude,
    longitude = longitude,
    altitude = altitude
)

fun Coordinates.toRoom() = CoordinatesEntity(
    latitude = latitude,
    longitude = longitude,
    altitude = altitude
)

/**
 * Reads the prefixed fields into an ordinary Coordinates, so callers cannot tell which entity form
 * it came from.
 */
fun GeoCodingCoordinatesEntity.toDomain() = Coordinates(
    latitude = geoCodingLatitude,
    longitude = geoCodingLongitude,
    altitude = geoCodingAltitude
)

fun Coordinates.toGeoCodingRoom() = GeoCodingCoordinatesEntity(
    geoCodingLatitude = latitude,
    geoCodingLongitude = longitude,
    geoCodingAltitude = altitude
)

/**
 * The nested coordinates go through toGeoCodingRoom, not toRoom, so the geocoding entity gets the
 * prefixed form it declares.
 */
fun GeoCoding.toRoom() = GeoCodingEntity(
    address = address,
    city = city,
    coordinates = coordinates.toGeoCodingRoom(),
    district = district,
    neighborhood = neighborhood,
    neighborhoodCode = neighborhoodCode
)

fun GeoCodingEntity.toDomain() = GeoCoding(
    address = address,
    city = city,
    coordinates = coordinates.toDomain(),
    district = district,
    neighborhood = neighborhood,
    neighborhoodCode = neighborhoodCode
)

fun LocationEntity.toDomain() = Location(
    address = address,
    cityCode = cityCode,
    cityName = cityName,
    code = code,
    coordinates = coordinates.toDomain(),
    districtCode = districtCode,
    districtName = districtName,
    furnitureTypeCode = furnitureTypeCode,
    furnitureTypeGroup = furnitureTypeGroup,
    id = locationId,
    logicalElements = emptyList(),
    neighborhoodCode = neighborhoodCode,
    neighborhoodName = neighborhoodName,
    reviewed = reviewed,
)
