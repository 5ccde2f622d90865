/*
 * Declares the Retrofit calls for a GraphQL API: a POST that sends a mutation body to create an
 * item, and a multipart POST that attaches an uploaded file to an item's column, both with a fixed
 * Authorization header.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.linkmobile.framework.server.response.report.add_file_to_column.AddFileToColumnResponse
import link.smartcity.linkmobile.framework.server.response.report.create_item_response.CreateItemResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MondayGraphQLService {

    @Headers(
            "Authorization:YOUR_MONDAY_API_TOKEN",
            "Content-Type:application/json"
    )
    @POST("v2/")
    suspend fun createIncidence(@Body body: String): Response<CreateItemResponse>

    @Headers(
            "Authorization:YOUR_MONDAY_API_TOKEN"
    )
    /**
     * The query, map and image parts are filled by the caller, which uses map to bind the image
     * part to the mutation's file variable.
     */
    @Multipart
    @POST("v2/file")
    suspend fun savePhoto(@Part("query") query: RequestBody,
                          @Part("map") map: RequestBody,
                          @Part image: MultipartBody.Part
    ): Response<AddFileToColumnResponse>
}
