/*
 * Pairs an address with city, district, neighborhood and coordinates; neighborhoodCode may be
 * null.
 */
package link.smartcity.model.location

data class GeoCoding(
    val address: String,
    val city: String,
    val coordinates: Coordinates,
    val district: String,
    val neighborhood: String,
    val neighborhoodCode: String?
) {
    companion object
}
