/*
 * Posts one FleetPosition, converted into the request body, to the organization's
 * positioning-signals endpoint; the suspend call returns nothing.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.model.fleet_positioning.FleetPosition

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface FleetPositioningApi {
    @POST("{orgId}/positioning/signals")
    suspend fun fleetPosition(
        @Path("orgId") organizationId: Int,
        @Body fleetPosition: FleetPosition
    )
}
