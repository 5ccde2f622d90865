package link.smartcity.linkmobile.framework.server.response.report.add_file_to_column

/**
 * The file asset Monday created in the column; only its id is read.
 */
data class AddFileToColumn(
    val id: String
)
