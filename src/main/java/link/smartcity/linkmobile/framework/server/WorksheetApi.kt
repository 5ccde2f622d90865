/*
 * Fetches a worksheet, its closing and ticket forms, its control types and its GeoJSON, and
 * creates or updates its work items. Every call except worksheet puts an organization id in its
 * path. createWorkItem posts a WorkItemRequest and gets back the new item with its GeoJSON.
 * updateWorkItem sends the new status as a path segment rather than in a body.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.linkmobile.framework.server.request.WorkItemRequest
import link.smartcity.model.form.Form
import link.smartcity.model.worksheet.ControlType
import link.smartcity.model.worksheet.WorkItemCreatedWithGeoJSON
import link.smartcity.model.worksheet.Worksheet
import link.smartcity.model.worksheet.WorksheetGeoJSON
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WorksheetApi {

    @GET("worksheet/worksheet-app")
    suspend fun worksheet(): Worksheet

    @GET("{orgId}/forms/closing-form")
    suspend fun closingForm(@Path("orgId") organizationId: Int): Form

    @GET("{orgId}/forms/ticket-form")
    suspend fun ticketForm(@Path("orgId") organizationId: Int): Form

    @GET("{orgId}/control/controls-for-mobile")
    suspend fun controlTypes(@Path("orgId") organizationId: Int): List<ControlType>

    @GET("{orgId}/worksheets/{worksheetId}/geojson")
    suspend fun worksheetGeoJSON(
        @Path("orgId") organizationId: Int,
        @Path("worksheetId") worksheetId: Int
    ): WorksheetGeoJSON

    @POST("{orgId}/worksheets/{worksheetId}/work-item/new-from-mobile")
    suspend fun createWorkItem(
        @Path("orgId") organizationId: Int,
        @Path("worksheetId") worksheetId: Int,
        @Body workItemRequest: WorkItemRequest
    ): WorkItemCreatedWithGeoJSON

    /**
     * Retrofit leaves out any query parameter passed as null, so only the given read code, dates
     * and NFC value are sent; the call throws on a failing status.
     */
    @PUT("{orgId}/worksheets/{worksheetId}/work-items/{workItemId}/status/{status}")
    suspend fun updateWorkItem(
        @Path("orgId") organizationId: Int,
        @Path("worksheetId") worksheetId: Int,
        @Path("workItemId") workItemId: Int,
        @Path("status") status: String,
        @Query("readCode") readCode: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("readNfc") readNfc: String?
    )

}
