/*
 * Pairs an account id with the Data wrapper that holds the create_item result.
 */
package link.smartcity.linkmobile.framework.server.response.report.create_item_response

data class CreateItemResponse(
    val account_id: Int,
    val data: Data
)
