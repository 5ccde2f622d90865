/*
 * Holds one block option chosen for a work item, plus its timestamp and its comments and photos,
 * which can be reassigned.
 */
package link.smartcity.model.form

data class SelectedOption(
    val uuid: String,
    val workItemId: Int,
    val block: Block,
    val option: BlockOption,
    val timestamp: String?,
    var comments: String?,
    var photos: List<SelectedOptionPhoto>
)
