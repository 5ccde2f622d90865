/*
 * Comment screen state: its text, block description, and back, saved and error flags that start
 * out false.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.comment

data class CommentState (
    val content: String? = null,
    val onBackClicked: Boolean = false,
    val blockDescription: String? = null,
    val onCommentsSaved: Boolean = false,
    val onError: Boolean = false
)
