/*
 * Wraps the add_file_to_column payload as the only field of the response data.
 */
package link.smartcity.linkmobile.framework.server.response.report.add_file_to_column

data class Data(
    val add_file_to_column: AddFileToColumn
)
