/*
 * Pairs an account id with the Data wrapper that holds the add_file_to_column result.
 */
package link.smartcity.linkmobile.framework.server.response.report.add_file_to_column

data class AddFileToColumnResponse(
    val account_id: Int,
    val data: Data
)
