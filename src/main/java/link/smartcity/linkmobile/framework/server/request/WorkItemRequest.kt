/*
 * Body of WorksheetApi.createWorkItem; callers may omit controlUnitCode and observations to use
 * their defaults.
 */
package link.smartcity.linkmobile.framework.server.request

data class WorkItemRequest(
    val controlId: Int,
    val controlUnitCode: String = "T",
    val itineraryCode: String,
    val observations: String = ""
)
