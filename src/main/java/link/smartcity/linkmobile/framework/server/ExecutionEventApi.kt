/*
 * Retrofit endpoints that fetch an organization's execution events, either for one worksheet or
 * for one work item. Both IDs fill URL path segments, and each suspend call returns the decoded
 * list.
 */
package link.smartcity.linkmobile.framework.server

import link.smartcity.model.execution_event.ExecutionEvent

import retrofit2.http.GET
import retrofit2.http.Path

interface ExecutionEventApi {

	@GET("{organizationId}/worksheets/{worksheetId}/execution-events")
	suspend fun executionEvents(
		@Path("organizationId") organizationId: Int,
		@Path("worksheetId") worksheetId: Int
	): List<ExecutionEvent>

	@GET("{organizationId}/work-items/{workItemId}/execution-events")
	suspend fun workItemExecutionEvents(
		@Path("organizationId") organizationId: Int,
		@Path("workItemId") workItemId: Int
	): List<ExecutionEvent>

}
