/*
 * Describes the comment form's states as a sealed set (content, validity, save result, detected
 * header, back), so a when over them can cover every case without else.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form

sealed class CommentState {
    data class Content(val comments: String?) : CommentState()

    data class OnValidComments(
        val isValid: Boolean
    ) : CommentState()
    data class OnCommentsSaved(
        val isSaved: Boolean
    ) : CommentState()

    data class OnHeaderDetected(val blockOptionDescription: String) : CommentState()

    object OnBackClicked : CommentState()
}
