/*
 * Fetches zone GeoJSON for an organization, resource and unit code, typed only as Any.
 */
package link.smartcity.data.source

interface RemoteGeoJsonDataSource {
    suspend fun zoneGeoJson(organizationId: Int, resource: String, unitCode: String): Any
}
