/*
 * Fetches and updates worksheet data through WorksheetApi and maps each failure to the use-case
 * layer's exceptions. Every method wraps one API call in the same catch. ResponseHandler sorts the
 * exception into a Resource, network and generic errors throw at once, and HTTP codes go to
 * processHttpError. That helper throws for every code except 424, which falls through, so the
 * statement after the when decides the result. The two nullable methods, worksheet and ticketForm,
 * turn a 424 into null, and the rest throw a GenericException.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.data.source.RemoteWorksheetDataSource
import link.smartcity.linkmobile.framework.server.request.WorkItemRequest
import link.smartcity.model.form.Form
import link.smartcity.model.worksheet.ControlType
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemCreatedWithGeoJSON
import link.smartcity.model.worksheet.Worksheet
import link.smartcity.model.worksheet.WorksheetGeoJSON
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class RetrofitWorksheetDataSource(
    private val worksheetApi: WorksheetApi,
    private val responseHandler: ResponseHandler
) : RemoteWorksheetDataSource {

    override suspend fun worksheet(): Worksheet? {
        return try {
            worksheetApi.worksheet()
        } catch (exception: Exception) {
            when (val resource = responseHandler.handleException<Any>(exception)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.GenericError -> throw GenericException(resource.error.toString())
            }
            // Reached only for HTTP 424, since every other branch throws; for example, a 424 from
            // worksheetApi.worksheet() makes this method return null instead of failing.
            null
        }
    }

    override suspend fun updateWorkItem(
        organizationId: Int,
        workItem: WorkItem
    ) {
        try {
            worksheetApi.updateWorkItem(
                organizationId = organizationId,
                worksheetId = workItem.worksheetId ?: 0,
                workItemId = workItem.id,
                status = workItem.status,
                readCode = workItem.qrInfo?.qrCode,
                startDate = workItem.startDate,
                endDate = workItem.endDate,
                readNfc = workItem.nfcInfo?.nfcUuid
            )
        } catch (exception: Exception) {
            when (val resource = responseHandler.handleException<Any>(exception)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.GenericError -> throw GenericException(resource.error.toString())
            }
            // Here a 424 still ends in a GenericException, since this method has no result to fall
            // back on.
            throw GenericException("There was an error")
        }
    }

    override suspend fun worksheetGeoJSON(
        organizationId: Int,
        worksheetId: Int
    ): WorksheetGeoJSON {
        return try {
            worksheetApi.worksheetGeoJSON(organizationId, worksheetId)
        } catch (exception: Exception) {
            when (val resource = responseHandler.handleException<Any>(exception)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.GenericError -> throw GenericException(resource.error.toString())
            }
            // A 424 from the GeoJSON request also ends here as a GenericException.
            throw GenericException("There was an error")
        }
    }

    override suspend fun closingForm(organizationId: Int): Form {
        return try {
            worksheetApi.closingForm(organizationId)
        } catch (exception: Exception) {
            when (val resource = responseHandler.handleException<Any>(exception)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.GenericError -> throw GenericException(resource.error.toString())
            }
            // Unlike ticketForm, closingForm has a non-null Form result, so a 424 cannot become
            // null and is thrown as a generic error.
            throw GenericException("There was an error")
        }
    }

    override suspend fun ticketForm(organizationId: Int): Form? {
        return try {
            worksheetApi.ticketForm(organizationId)
        } catch (exception: Exception) {
            when (val resource = responseHandler.handleException<Any>(exception)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.GenericError -> throw GenericException(resource.error.toString())
            }
            // As in worksheet, only a 424 reaches this null.
            null
        }
    }

    override suspend fun createWorkItem(
        organizationId: Int,
        worksheetId: Int,
        itineraryCode: String,
        controlId: Int,
        comment: String
    ): WorkItemCreatedWithGeoJSON {
        return try {
            // The caller's comment reaches the server as the request's observations field.
            worksheetApi.createWorkItem(
                organizationId,
                worksheetId,
                WorkItemRequest(
                    controlId = controlId,
                    itineraryCode = itineraryCode,
                    observations = comment
                )
            )
        } catch (exception: Exception) {
            when (val resource = responseHandler.handleException<Any>(exception)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.GenericError -> throw GenericException(resource.error.toString())
            }
            throw GenericException("There was an error")
        }
    }

    override suspend fun controlTypes(orgId: Int): List<ControlType> {
        return try {
            worksheetApi.controlTypes(orgId)
        } catch (exception: Exception) {
            when (val resource = responseHandler.handleException<Any>(exception)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.NetworkError -> throw NetworkErrorException()
                is Resource.GenericError -> throw GenericException(resource.error.toString())
            }
            // A 424 here ends in a GenericException, so callers do not receive an empty list for
            // it.
            throw GenericException("There was an error")
        }
    }

    /**
     * Returns normally only for 424. A 403 maps to WrongCredentialsException, and any other code,
     * including a null one, maps to GenericException. Callers rely on that return to reach their
     * own fallback after the when.
     */
    private fun processHttpError(errorCode: Int?) {
        when (errorCode) {
            403 -> throw WrongCredentialsException()
            424 -> {/* Failed dependency is not raised here */}
            else -> throw GenericException("There was an error")
        }
    }

}
