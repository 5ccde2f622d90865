/*
 * Retrofit endpoints for an organization's inventory locations. They fetch one location by code,
 * with its itineraries limited to a scheduled date range passed as query strings. They also fetch
 * the logical elements for an itinerary code and post a zone request to get the matching
 * locations.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.linkmobile.framework.server.request.ElementsByZoneRequest
import link.smartcity.model.inventory.Location

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InventoryApi {

	@GET("{organizationId}/locations/{locationCode}")
	suspend fun locationElementsByLocationCode(
		@Path("organizationId") organizationId: Int,
		@Path("locationCode") locationCode: String,
		@Query("itinerariesScheduledFrom") startDate: String,
		@Query("itinerariesScheduledTo") endDate: String,
	): Location

	/**
	 * The itinerary code path segment is bound to a parameter named date, and the result is left
	 * untyped as Any.
	 */
	@GET("{orgId}/logical-elements/by-itinerary/{itineraryCode}")
	suspend fun locationsByItineraryCode(
		@Path("orgId") organizationId: Int,
		@Path("itineraryCode") date: String
	): Any


	@POST("{organizationId}/locations")
	suspend fun getLocationsByZone(
		@Path("organizationId") organizationId: Int,
		@Body request: ElementsByZoneRequest
	): List<Location>
}
