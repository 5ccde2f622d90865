/*
 * Describes one photo by its own uuid, its file path and a second uuid, photoSelectedOptionUuid.
 */
package link.smartcity.model.form

data class SelectedOptionPhoto(
    val uuid: String,
    val photoSelectedOptionUuid: String,
    val path: String
)
