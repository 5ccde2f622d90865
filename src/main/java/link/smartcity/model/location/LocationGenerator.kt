/*
 * Builds Coordinates, GeoCoding and Location values through extension functions on their
 * companions. Every constructor parameter has a default, so a caller names only the fields it
 * needs. The GeoCoding and Location builders take their coordinates from validCoordinates, so
 * unless overridden they sit at latitude 0.0, longitude 0.0 with a null altitude.
 */
package link.smartcity.model.location

import link.smartcity.model.inventory.Location
import link.smartcity.model.inventory.LogicalElement

fun Coordinates.Companion.validCoordinates(
    latitude: Double = 0.0,
    longitude: Double = 0.0,
    altitude: Double? = null
) = Coordinates(
    latitude = latitude,
    longitude = longitude,
    altitude = altitude
)

/**
 * The text fields default to fixed example address, city, district and neighborhood strings, and
 * only neighborhoodCode defaults to null.
 */
fun GeoCoding.Companion.validGeoCoding(
    address: String = "Example Street, 1",
    city: String = "Barcelona",
    coordinates: Coordinates = Coordinates.validCoordinates(),
    district: String = "Eixample",
    neighborhood: String = "Dreta de l’Eixample",
    neighborhoodCode: String? = null
) = GeoCoding(
    address = address,
    city = city,
    coordinates = coordinates,
    district = district,
    neighborhood = neighborhood,
    neighborhoodCode = neighborhoodCode
)

/**
 * Defaults to the "container" furniture group, which is the same string as
 * InventoryMap.Properties.PROPERTY_CONTAINER. logicalElements defaults to an empty list rather
 * than null, and the string identifiers default to empty strings.
 */
fun Location.Companion.validLocation(
    address: String = "",
    cityCode: String = "",
    cityName: String = "",
    code: String = "",
    coordinates: Coordinates = Coordinates.validCoordinates(),
    districtCode: String? = null,
    districtName: String? = null,
    furnitureTypeCode: String = "",
    furnitureTypeGroup: String = "container",
    id: String = "",
    logicalElements: List<LogicalElement>? = listOf(),
    neighborhoodCode: String? = null,
    neighborhoodName: String? = null,
    reviewed: Boolean = false,
    incidences: Int = 0
) = Location(
    address = address,
    cityCode = cityCode,
    cityName = cityName,
    code = code,
    coordinates = coordinates,
    districtCode = districtCode,
    districtName = districtName,
    furnitureTypeCode = furnitureTypeCode,
    furnitureTypeGroup = furnitureTypeGroup,
    id = id,
    logicalElements = logicalElements,
    neighborhoodCode = neighborhoodCode,
    neighborhoodName = neighborhoodName,
    reviewed = reviewed,
    incidences = incidences
)
