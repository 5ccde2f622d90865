/*
 * Wraps the create_item payload as the only field of the response data.
 */
package link.smartcity.linkmobile.framework.server.response.report.create_item_response

data class Data(
    val create_item: CreateItem
)
