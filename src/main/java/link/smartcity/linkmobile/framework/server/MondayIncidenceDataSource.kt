/*
 * Sends incidence reports and photos to a GraphQL board service through MondayGraphQLService,
 * implementing RemoteIncidenceDataSource. saveIncidence builds a create_item mutation whose column
 * values carry the app, device, user and organization fields, and returns the new item's id.
 * savePhoto takes such an id and uploads a file into that item's photo column. Both run on the IO
 * dispatcher and return null instead of throwing when the call fails or the response has no usable
 * body.
 */
package link.smartcity.linkmobile.framework.server

import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import link.smartcity.data.source.RemoteIncidenceDataSource
import link.smartcity.linkmobile.framework.common.toStringUTCDate
import link.smartcity.linkmobile.framework.common.toStringUTCTime
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MondayIncidenceDataSource(private val mondayGraphQLService: MondayGraphQLService
) : RemoteIncidenceDataSource {

    /**
     * Returns the created item's id, or null when the call throws, the response is not successful,
     * or any level of the body is missing.
     */
    override suspend fun saveIncidence(sdk: Int,
                                       applicationId: String,
                                       versionName: String,
                                       device: String,
                                       description: String,
                                       datetime: Date,
                                       userId: Int,
                                       organizationId: Int
    ): String? = withContext(Dispatchers.IO) {
        val jsonObject = JSONObject()

        // The incidence_date column takes its date and time as two separate strings, so both are
        // formatted from the same Date.
        val utcDateTime = toStringUTCDate(datetime)
        val utcTime = toStringUTCTime(datetime)
        // column_values is a JSON object carried inside a GraphQL string literal, so each JSON
        // quote is written as \\\" here to reach the query as \"; the numeric sdk, userId and
        // organizationId need no escaping, while the text fields go through escapeColumnValue.
        jsonObject.put(
            "query",
            "mutation {create_item (board_id: 3331277926, item_name: \"LinkMobile\", column_values:" +
                    "\"{" +
                    "\\\"sdk\\\":\\\"$sdk\\\", " +
                    "\\\"application_id\\\":\\\"${escapeColumnValue(applicationId)}\\\"," +
                    "\\\"version_name\\\":\\\"${escapeColumnValue(versionName)}\\\", " +
                    "\\\"device\\\":\\\"${escapeColumnValue(device)}\\\"," +
                    "\\\"incidence_date\\\": {\\\"date\\\": \\\"$utcDateTime\\\", \\\"time\\\": \\\"$utcTime\\\"},\\\"description\\\":\\\"${escapeColumnValue(description)}\\\"," +
                    "\\\"user_id\\\":\\\"$userId\\\"," +
                    "\\\"org_id\\\":\\\"$organizationId\\\"}\")" +
                    "{" +
                    "id" +
                    "}}"
        )
        // Any exception from the network call or response conversion ends the method with null.
        val response = try {
            mondayGraphQLService.createIncidence(jsonObject.toString())
        } catch (e: Exception) {
            return@withContext null
        }
        // body() is null for unsuccessful responses, so the safe-call chain also yields null in
        // that case.
        try {
            return@withContext response.body()?.data?.create_item?.id
        } catch (e: Exception) {
            return@withContext null
        }
    }

    /**
     * itemId goes unquoted into the mutation as item_id, so it must be an id as returned by
     * saveIncidence.
     */
    override suspend fun savePhoto(itemId: String, photo: File): String? = withContext(Dispatchers.IO) {
        val response = try {
            // The map part binds the multipart part named image to the mutation's $file variable,
            // so the form name used in prepareFilePart must stay image.
            mondayGraphQLService.savePhoto(
                "mutation add_file(\$file:File!){ add_file_to_column (item_id: $itemId, column_id:\"photo\" file: \$file) {id} }"
                    .toRequestBody("text/plain".toMediaTypeOrNull()),
                "{\"image\":\"variables.file\"}"
                    .toRequestBody("application/json".toMediaTypeOrNull()),
                prepareFilePart(photo)
            )
        } catch (e: Exception) {
            return@withContext null
        }
        try {
            return@withContext response.body()?.data?.add_file_to_column?.id
        } catch (e: Exception) {
            return@withContext null
        }
    }

    private fun prepareFilePart(file: File): MultipartBody.Part {
        // The file is sent as the part's body with a wildcard image type, and its name becomes the
        // part's filename.
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("image", file.name, requestFile)
    }

    // The column values are JSON nested inside a GraphQL string literal, so each value is escaped twice
    private fun escapeColumnValue(value: String?): String {
        // For the input a"b, the first quote gives a\"b and the second gives a\\\"b; each
        // substring strips the surrounding quotes that quote adds. A null value becomes the text
        // null.
        val jsonEscaped = JSONObject.quote(value.toString()).let { it.substring(1, it.length - 1) }
        return JSONObject.quote(jsonEscaped).let { it.substring(1, it.length - 1) }
    }
}
