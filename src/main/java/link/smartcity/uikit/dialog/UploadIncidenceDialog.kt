/*
 * Shows one state of a two-stage upload, the incidence first and then its image, chosen from five
 * caller-owned flags. The priority is fixed: a running upload wins over an error, and an error
 * wins over success. The dialog holds no state of its own; it only draws the chosen state and
 * forwards button taps to the callbacks. DialogIcon and DialogText give every state the same icon
 * size and text spacing.
 */
package link.smartcity.uikit.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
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
import link.smartcity.uikit.button.RedButton
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.scooter
import link.smartcity.uikit.theme.small_100

/**
 * Progress of sending an incidence and then its image: a spinner while either uploads (cancel
 * calls [onCancelClicked]), an error with retry/cancel when one failed, and success with a button
 * back to the start ([onReturnClicked]). It cannot be dismissed otherwise.
 */
@Composable
fun UploadIncidenceDialog(
    isIncidenceUploaded: Boolean,
    isIncidenceUploading: Boolean,
    onErrorUploadingIncidence: Boolean,
    isImageUploading: Boolean,
    onErrorUploadingImage: Boolean,
    onCancelClicked: () -> Unit,
    onReturnClicked: () -> Unit,
    onRetryIncidenceClicked: () -> Unit,
    onRetryImageClicked: () -> Unit
) {
    // onDismissRequest is an empty lambda, so a dismiss request does nothing and only the buttons
    // call back to the caller.
    DialogNoPaddings(generalContentPadding = normal_150, onDismissRequest = {}) {
        Column(
            modifier = Modifier.padding(normal_150),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Branch order decides conflicts. With isIncidenceUploading and onErrorUploadingImage
            // both true, the spinner is shown. With every flag false, no branch matches and the
            // Column stays empty inside the dialog frame.
            when {
                isIncidenceUploading || isImageUploading -> {
                    CircularProgressIndicator(modifier = Modifier.size(large_125), color = scooter)
                    // When both uploads are flagged as running, the incidence text is chosen.
                    DialogText(if (isIncidenceUploading) R.string.sending_incidence else R.string.sending_image)
                    RedButton(text = stringResource(R.string.cancel), onClick = onCancelClicked)
                }
                // This branch is reached only when nothing is uploading. An incidence error
                // outranks an image error, both for the text and for which retry callback the
                // button gets.
                onErrorUploadingIncidence || onErrorUploadingImage -> {
                    DialogIcon(R.drawable.ic_error)
                    DialogText(
                        if (onErrorUploadingIncidence) R.string.error_uploading_incidence else R.string.error_uploading_image
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Cancel here is the same onCancelClicked used while uploading.
                        RedButton(text = stringResource(R.string.cancel), onClick = onCancelClicked)
                        Spacer(modifier = Modifier.width(small_100))
                        // Retry calls onRetryIncidenceClicked when the incidence failed and
                        // onRetryImageClicked otherwise, so a failed incidence is retried before
                        // the image.
                        BlueButton(
                            text = stringResource(R.string.retry),
                            onClick = if (onErrorUploadingIncidence) onRetryIncidenceClicked else onRetryImageClicked
                        )
                    }
                }
                // Success is shown only when no upload is running and no error flag is set, even
                // if isIncidenceUploaded is already true.
                isIncidenceUploaded -> {
                    DialogIcon(R.drawable.ic_success_circle)
                    DialogText(R.string.incidence_uploaded)
                    BlueButton(text = stringResource(R.string.return_to_start), onClick = onReturnClicked)
                }
            }
        }
    }
}

@Composable
private fun DialogIcon(icon: Int) {
    Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(large_125))
}

@Composable
private fun DialogText(text: Int) {
    Spacer(modifier = Modifier.height(normal_100))
    Text(text = stringResource(text), style = H1_BOLD, textAlign = TextAlign.Center)
    Spacer(modifier = Modifier.height(normal_150))
}

@Preview
@Composable
private fun UploadIncidenceDialogPreview() {
    UIKitTheme {
        // The flags are positional. Only isIncidenceUploaded is true, so the preview shows the
        // success state.
        UploadIncidenceDialog(true, false, false, false, false, {}, {}, {}, {})
    }
}
