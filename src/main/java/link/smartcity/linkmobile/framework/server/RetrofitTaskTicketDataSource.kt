/*
 * Sends tasks, tickets and their photos to a remote API for one organization, and reads back
 * tickets inside a bounding box and a geocoding result for a point. Each of the five API methods
 * wraps its TaskTicketApi call in try/catch and hands any exception to ResponseHandler. The
 * Resource that comes back is turned into a domain exception, with HTTP codes routed through
 * processHttpError. Before a photo upload, the timestamp is cut down to a UTC day string and each
 * photo path becomes a multipart part.
 */
package link.smartcity.linkmobile.framework.server

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import link.smartcity.data.source.RemoteTaskTicketDataSource
import link.smartcity.linkmobile.framework.mapper.toDomain
import link.smartcity.linkmobile.framework.mapper.toTaskRequest
import link.smartcity.linkmobile.framework.mapper.toTicketRequest
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.task_ticket.Task
import link.smartcity.model.task_ticket.TaskPhoto
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketPhoto
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Implements RemoteTaskTicketDataSource over TaskTicketApi, and every method shares the one
 * ResponseHandler to sort its failures.
 */
class RetrofitTaskTicketDataSource(
    private val taskTicketApi: TaskTicketApi,
    private val responseHandler: ResponseHandler
) : RemoteTaskTicketDataSource {

    override suspend fun tasks(organizationId: Int, list: List<Task>, requestId: String?) {
        try {
            val mapped = list.toTaskRequest(requestId)
            taskTicketApi.tasks(organizationId, mapped)
        } catch (throwable: Exception) {
            // The when covers the three Resource cases. An HttpError of 409 makes processHttpError
            // return without throwing, so a conflicting upload ends as if it had succeeded.
            when (val exception = responseHandler.handleException<Any>(throwable)) {
                is Resource.HttpError -> processHttpError(exception.code)
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.GenericError -> throw GenericException(exception.error.toString())
            }
        }
    }

    override suspend fun tickets(
        organizationId: Int,
        list: List<Ticket>,
        requestId: String?
    ) {
        try {
            val mapped = list.toTicketRequest(requestId)
            taskTicketApi.tickets(organizationId, mapped)
        } catch (throwable: Exception) {
            when (val exception = responseHandler.handleException<Any>(throwable)) {
                is Resource.HttpError -> processHttpError(exception.code)
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.GenericError -> throw GenericException(exception.error.toString())
            }
        }
    }

    override suspend fun taskPhotos(
        organizationId: Int,
        timestamp: String,
        taskUuid: String,
        photos: List<TaskPhoto>
    ) {
        try {
            // The parse can throw for a malformed timestamp, and that exception is caught below
            // and classified like a network failure would be.
            val formattedTimestamp = getUTCDateFromDateString(timestamp)
            // Every photo becomes one part under the same form field, keeping its file name, and
            // the parts are sent in list order.
            val mapped = photos.map { prepareFilePart(File(it.path)) }
            taskTicketApi.taskPhotos(organizationId, formattedTimestamp, taskUuid, mapped)
        } catch (throwable: Exception) {
            when (val exception = responseHandler.handleException<Any>(throwable)) {
                is Resource.HttpError -> processHttpError(exception.code)
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.GenericError -> throw GenericException(exception.error.toString())
            }
        }
    }

    override suspend fun ticketPhotos(
        organizationId: Int,
        timestamp: String,
        ticketUuid: String,
        photos: List<TicketPhoto>
    ) {
        try {
            val formattedTimestamp = getUTCDateFromDateString(timestamp)
            val mapped = photos.map { prepareFilePart(File(it.path)) }
            taskTicketApi.ticketPhotos(organizationId, formattedTimestamp, ticketUuid, mapped)
        } catch (throwable: Exception) {
            // Same handling as the other uploads, with the branches in a different order. Since
            // each branch matches a distinct type, the order does not change the outcome.
            when(val exception = responseHandler.handleException<Any>(throwable)) {
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.HttpError -> processHttpError(exception.code)
                is Resource.GenericError -> throw GenericException(exception.error.toString())
            }
        }
    }

    override suspend fun ticketsByLocation(
        organizationId: Int,
        since: String,
        until: String,
        minLng: Double,
        minLat: Double,
        maxLng: Double,
        maxLat: Double
    ): List<Ticket> {
        try {
            val response = taskTicketApi.ticketsByLocation(
                organizationId,
                since,
                until,
                minLng,
                minLat,
                maxLng,
                maxLat
            )

            // The server's tickets are mapped to the domain first, then only those whose taskType
            // is "geo" are kept. Any other type inside the box is dropped.
            return response
                .map { it.toDomain() }
                .filter { it.taskType == "geo" }

        } catch (throwable: Exception) {
            when(val exception = responseHandler.handleException<Any>(throwable)) {
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.HttpError -> processHttpError(exception.code)
                is Resource.GenericError -> throw GenericException(exception.error.toString())
            }
        }

        // Reached only when a 409 was swallowed by processHttpError, so a conflict yields an empty
        // list instead of an exception.
        return emptyList()
    }

    override suspend fun geoCoding(
        organizationId: Int,
        latitude: Double,
        longitude: Double
    ): GeoCoding {
        try {
            return taskTicketApi.geoCoding(
                organizationId,
                latitude,
                longitude
            )
        } catch (throwable: Exception) {
            when(val exception = responseHandler.handleException<Any>(throwable)) {
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.HttpError -> processHttpError(exception.code)
                is Resource.GenericError -> throw GenericException(exception.error.toString())
            }
        }

        // Reached only after a swallowed 409. With no GeoCoding to return, the conflict becomes a
        // generic error here.
        throw GenericException("There was an error")
    }

    private fun getUTCDateFromDateString(dateString: String): String {
        // XXX accepts ISO 8601 offsets written as +02:00 or Z, so input without an offset fails to
        // parse.
        val pattern = "yyyy-MM-dd'T'HH:mm:ssXXX"
        val apiDateFormat = SimpleDateFormat(pattern, Locale.US)

        val utcDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Formatting in UTC picks the day of the UTC instant. For example, 01:30 at offset +02:00
        // is 23:30 UTC on the previous day, so the earlier day is sent.
        utcDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val date = apiDateFormat.parse(dateString)
        return utcDateFormat.format(date!!)
    }

    private fun prepareFilePart(file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("filename", file.name, requestFile)
    }

    /**
     * Maps a status to an outcome: 403 throws WrongCredentialsException, 409 returns normally, and
     * any other code or null throws GenericException. For example, 500 fails the first test and
     * passes errorCode != 409, so it throws.
     */
    private fun processHttpError(errorCode: Int?) {
        if(errorCode != null && errorCode == 403) {
            throw WrongCredentialsException()
        } else if(errorCode == null || errorCode != 409) {
            throw GenericException("There was an error")
        }
    }
}
