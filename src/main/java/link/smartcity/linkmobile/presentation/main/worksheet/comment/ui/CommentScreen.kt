/*
 * Shows a screen for reading and adding a comment on a selected option. CommentRoute connects a
 * CommentViewModel to the UI: it requests the stored comment for the option uuid, shows
 * CommentScreen once the state holds content, passes non-blank text to the view model, and reacts
 * to the saved and error flags in the state. CommentScreen keeps the typed text in local state and
 * enables its add button only while that text has a valid length. CommentHeader and CommentField
 * draw the title bar with a back action and the multi-line input.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.comment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.comment.CommentViewModel
import link.smartcity.uikit.button.BlueButton
import link.smartcity.uikit.dialog.GenericDialog
import link.smartcity.uikit.textfield.OutlinedFormTextField
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.large_800
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.white

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CommentRoute(
    viewModel: CommentViewModel,
    blockDescription: String,
    selectedOptionUuid: String,
    onCommentSaved: () -> Unit,
    onBackClicked: () -> Unit
){
        // Reading the value here makes the route recompose whenever the view model emits a new
        // state.
        val state = viewModel.commentState.collectAsState().value
        var showError by remember { mutableStateOf(false) }
        // Keyed on the option uuid, so the comment is fetched again only when a different option
        // is shown, not on every recomposition.
        LaunchedEffect(selectedOptionUuid) { viewModel.fetchComment(selectedOptionUuid) }
        val keyBoardController = LocalSoftwareKeyboardController.current
        // Until content is non-null, only the error dialog can appear; an empty string still shows
        // the screen.
        state.content?.let {
            CommentScreen(
                blockDescription,
                onBackClicked,
                content = it,
                onAddClicked = { text ->
                    // Blank comments are not saved
                    if(text.trim().isNotEmpty()) viewModel.addComments(
                        selectedOptionUuid, text
                    )
                }
            )
        }
    // Keyed on the flag, so the keyboard is hidden and the callback runs when onCommentsSaved
    // becomes true, and not again while it stays true.
    LaunchedEffect(state.onCommentsSaved) {
        if(state.onCommentsSaved){
            keyBoardController?.hide()
            onCommentSaved()
        }
    }
    // The error flag is copied into local state during composition, so onDismiss can close the
    // dialog by clearing that local value.
    if (state.onError)
        showError = true
    if (showError) {
        GenericDialog(
            onDismiss = {showError = false}
        )
    }
}

@Composable
internal fun CommentScreen(
    blockDescription: String,
    onBackClicked: () -> Unit,
    maxTextLength: Int = 255,
    content : String,
    onAddClicked: (text:String) -> Unit,
) {
    // Seeded from content once; remember has no key, so a later content value does not replace
    // text the user has already typed.
    var inputText by remember { mutableStateOf(content) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommentHeader(blockDescription,onBackClicked)
        // The field gets the initial content and reports each edit through the callback, which
        // stores it in inputText.
        CommentField(content) { it: String ->
            inputText = it
        }
        Spacer(modifier = Modifier.height(normal_100))

        val addText = stringResource(R.string.add)
        // Length is counted in UTF-16 chars, so 255 characters enable the button and 256 disable
        // it. Text made only of spaces also enables it, but CommentRoute drops such text before
        // saving.
        val isValid = inputText.isNotEmpty() && inputText.length <= maxTextLength
        BlueButton(text = addText, enabled = isValid) {
            onAddClicked(inputText)
        }
    }
}

@Composable
fun CommentField(
    content: String,
    onValueChanged: (String) -> Unit){
    val commentLabel = stringResource(R.string.comment)
    OutlinedFormTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(normal_100, normal_100, normal_100, 0.dp)
            .height(large_800),
        labelText = commentLabel,
        content = content,
        singleLine = false,
        enabled = true,
        onValueChange = onValueChanged
    )
}

@Composable
internal fun CommentHeader(
    blockDescription: String,
    onBackClicked: () -> Unit
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(aquaHaze)
            .padding(normal_100),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back icon is the header's only navigation control, and it has no content
        // description.
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onBackClicked)
                .size(normal_100)
        )
        Spacer(modifier = Modifier.width(small_100))
        Text(text = blockDescription, style = H1_BOLD)
    }
}

@Preview
@Composable
private fun CommentHeaderPreview() {
    UIKitTheme {
        CommentHeader("Description", onBackClicked = {})
    }
}

@Preview
@Composable
private fun CommentScreenPreview() {
    UIKitTheme {
        // With empty content the add button starts disabled, because inputText begins as an empty
        // string.
        CommentScreen(
            blockDescription = "Title",
            onBackClicked = {},
            content = "",
            onAddClicked = {}
        )
    }
}
