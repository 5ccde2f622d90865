/*
 * Fetches the GeoJSON for one itinerary of an organization by numeric ID and returns it untyped as
 * Any.
 */
package link.smartcity.linkmobile.framework.server

import retrofit2.http.GET
import retrofit2.http.Path

interface ItineraryApi {
	
	@GET("{orgId}/itinerary/{itineraryId}/geojson")
	suspend fun itineraryGeoJson(@Path("orgId") organizationId: Int, @Path("itineraryId") itineraryId: Int): Any
	
}
