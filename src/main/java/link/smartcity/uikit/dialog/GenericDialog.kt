/*
 * Builds the kit's one-button alert dialogs. GenericDialog fills ConfirmDialog with the shared
 * error title, message and continue label. ConfirmDialog stacks an error icon, the title, the
 * message and a BlueButton inside DialogNoPaddings. The same callback is handed to both the button
 * and the dismiss request, so the caller cannot tell a confirm from a dismissal.
 */
package link.smartcity.uikit.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.button.BlueButton
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150

/** The generic error dialog: something went wrong. Its button and dismissing it both call [onDismiss]. */
@Composable
fun GenericDialog(onDismiss: () -> Unit) {
    // The strings are resolved during composition, so they follow the current locale. onDismiss is
    // passed through unchanged as onConfirm.
    ConfirmDialog(
        title = stringResource(R.string.error),
        message = stringResource(R.string.error_message),
        buttonText = stringResource(R.string.continue_text),
        onConfirm = onDismiss
    )
}

/** Dialog with an error icon, a [title], a [message] and one button; button and dismiss call [onConfirm]. */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    buttonText: String,
    onConfirm: () -> Unit
) {
    // The dialog's content padding and the Column's own padding both use normal_150 (24dp).
    // Passing onConfirm as onDismissRequest makes any dismiss request from DialogNoPaddings act
    // like a button tap.
    DialogNoPaddings(generalContentPadding = normal_150, onDismissRequest = onConfirm) {
        Column(
            modifier = Modifier.padding(normal_150),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so screen readers skip the icon and read only the title
            // and message.
            Image(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = null,
                modifier = Modifier.size(large_125)
            )
            // The gaps are 16dp before the title, 16dp before the message and 24dp before the
            // button. Both texts are centred to match the Column's horizontal centring.
            Spacer(modifier = Modifier.height(normal_100))
            Text(text = title, style = H1_BOLD, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(normal_100))
            Text(text = message, style = BODY_REGULAR_GRAY, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(normal_150))
            BlueButton(text = buttonText, onClick = onConfirm)
        }
    }
}

@Preview
@Composable
private fun GenericDialogPreview() {
    UIKitTheme {
        // In the preview the empty lambda makes the button do nothing.
        GenericDialog {}
    }
}
