package link.smartcity.linkmobile.framework.server.response.report.create_item_response

/**
 * The item Monday created; only its id is read.
 */
data class CreateItem(
    val id: String
)
