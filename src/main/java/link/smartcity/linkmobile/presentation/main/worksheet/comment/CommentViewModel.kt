/*
 * Loads and saves the comment text of a selected form option, publishing each outcome through one
 * state flow. fetchComment looks the option up by uuid and emits its comments. addComments looks
 * the option up again, writes the new text, then emits a saved flag. Both run in viewModelScope,
 * so work stops when the ViewModel is cleared. An exception is caught and turned into a state
 * rather than propagated.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.usecases.form.GetSelectedOptionByUuidUseCase
import link.smartcity.usecases.form.UpdateCommentsSelectedOptionUseCase

@HiltViewModel
class CommentViewModel @Inject constructor(
    private val getSelectedOptionByUuidUseCase: GetSelectedOptionByUuidUseCase,
    private val updateCommentsTaskUseCase: UpdateCommentsSelectedOptionUseCase,
) : ViewModel() {

    /**
     * Only this class writes the flow; observers get the read-only view below.
     */
    private val _commentState: MutableStateFlow<CommentState> =
        MutableStateFlow(CommentState())
    val commentState: StateFlow<CommentState> = _commentState

    fun fetchComment(selectedOptionUuid: String) {
        viewModelScope.launch {
            try {
                val selectedOption = getSelectedOptionByUuidUseCase(selectedOptionUuid)
                // An option that is not found yields an empty comment rather than an error.
                _commentState.value = CommentState(selectedOption?.comments ?: "")
            } catch (e: Exception) {
                _commentState.value = CommentState()
            }
        }
    }

    fun addComments(selectedOptionUuid: String, comments: String) {
        viewModelScope.launch {
            try {
                val selectedOption = getSelectedOptionByUuidUseCase(selectedOptionUuid)
                // A null lookup result makes !! throw, so a missing option goes to the error state
                // below.
                updateCommentsTaskUseCase(selectedOption!!, comments)
                // The state is replaced whole, so fields other than onCommentsSaved take their
                // CommentState defaults.
                _commentState.value = CommentState(onCommentsSaved = true)
            } catch (e: Exception) {
                // The text that was not saved is kept in the state alongside the error flag.
                _commentState.value = CommentState(comments, onError = true)
            }
        }
    }
}
