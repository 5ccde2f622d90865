/*
 * Fetches execution events from the remote API, either by worksheet or by work item, and turns a
 * failed call into a use-case exception through the shared response handler and processHttpError.
 * An HTTP 424 failure does not throw, so both methods then fall through to their final empty-list
 * return.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.data.source.RemoteExecutionEventDataSource
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class RetrofitExecutionEventDataSource(
    private val executionEventApi: ExecutionEventApi,
    private val responseHandler: ResponseHandler
) : RemoteExecutionEventDataSource {

    override suspend fun getExecutionEvents(
        organizationId: Int,
        worksheetId: Int
    ): List<ExecutionEvent> {
        try {
            return executionEventApi.executionEvents(organizationId, worksheetId)
        } catch (e: Exception) {
            // Each Resource variant either throws or, for an HTTP 424, returns from
            // processHttpError, which leaves the catch block without a result.
            when (val resource = responseHandler.handleException<List<ExecutionEvent>>(e)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.GenericError -> throw GenericException(resource.error.toString())
                is Resource.NetworkError -> throw NetworkErrorException()
            }
        }
        return listOf()
    }

    override suspend fun getExecutionEventsByWorkItemId(
        organizationId: Int,
        workItemId: Int
    ): List<ExecutionEvent> {
        try {
            return executionEventApi.workItemExecutionEvents(organizationId, workItemId)
        } catch (e: Exception) {
            // Unlike getExecutionEvents, NetworkError and any other variant fall into the empty
            // else branch, so a network failure here also yields an empty list.
            when (val resource = responseHandler.handleException<List<ExecutionEvent>>(e)) {
                is Resource.HttpError -> processHttpError(resource.code)
                is Resource.GenericError -> throw GenericException(resource.error.toString())
                else -> {}
            }
        }
        return listOf()
    }

    /**
     * A null code matches no case and throws the generic exception.
     */
    private fun processHttpError(errorCode: Int?) {
        when (errorCode) {
            403 -> throw WrongCredentialsException()
            // 424 is not reported as an error; the caller gets an empty list
            424 -> {}
            else -> throw GenericException("There was an error")
        }
    }
}
