/*
 * Declares the Retrofit calls for geocoding, tasks and tickets, each under an organization id
 * placed in a relative path. Tasks and tickets are uploaded in the same two steps. First a JSON
 * batch is posted, then the photos for one item are sent as multipart parts, addressed by date and
 * UUID. The photo calls return Response<Unit>, so the caller reads the HTTP status itself. The
 * other suspend calls throw when the status is not a success.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.linkmobile.framework.server.request.TaskListRequest
import link.smartcity.linkmobile.framework.server.request.TicketListRequest
import link.smartcity.linkmobile.framework.server.response.task_ticket.TicketResponse
import link.smartcity.model.location.GeoCoding
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface TaskTicketApi {

    @GET("{orgId}/geocoding")
    suspend fun geoCoding(
        @Path("orgId") organizationId: Int,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
    ): GeoCoding

    @POST("{orgId}/tasks")
    suspend fun tasks(
        @Path("orgId") organizationId: Int,
        @Body tasks: TaskListRequest
    )

    @Multipart
    @POST("{orgId}/tasks/{date}/{taskId}/photos")
    suspend fun taskPhotos(
        @Path("orgId") organizationId: Int,
        @Path("date") date: String,
        @Path("taskId") taskUuid: String,
        @Part photos: List<MultipartBody.Part>
    ): Response<Unit>

    /**
     * Tickets are filtered by a time window and by a longitude and latitude box; since and until
     * are sent as the given strings.
     */
    @GET("{orgId}/tickets/by-location")
    suspend fun ticketsByLocation(
        @Path("orgId") organizationId: Int,
        @Query("since") since: String,
        @Query("until") until: String,
        @Query("minLon") minLon: Double,
        @Query("minLat") minLat: Double,
        @Query("maxLon") maxLon: Double,
        @Query("maxLat") maxLat: Double
    ): List<TicketResponse>

    @POST("{orgId}/tickets")
    suspend fun tickets(
        @Path("orgId") organizationId: Int,
        @Body tasks: TicketListRequest
    )

    @Multipart
    @POST("{orgId}/tickets/{date}/{ticketId}/photos")
    suspend fun ticketPhotos(
        @Path("orgId") organizationId: Int,
        @Path("date") date: String,
        @Path("ticketId") ticketUuid: String,
        @Part photos: List<MultipartBody.Part>
    ): Response<Unit>

}
