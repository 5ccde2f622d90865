/*
 * Fetches a GeoJSON file by organization, resource path segment and unit code, and returns the
 * decoded result untyped as Any.
 */
package link.smartcity.linkmobile.framework.server

import retrofit2.http.GET
import retrofit2.http.Path

interface GeoJsonApi {
	
	@GET("{orgId}/{resource}/{unitCode}.json")
	suspend fun zoneGeoJson(@Path("orgId") organizationId: Int, @Path("resource") resource: String, @Path("unitCode") unitCode: String): Any
	
}
