/*
 * Shows a modal confirmation with a bold heading, the given duration, an info message and two
 * buttons. Taps are forwarded to the caller's callbacks. The dialog keeps no state, so the caller
 * decides when it appears and when it goes away.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import link.smartcity.linkmobile.R
import link.smartcity.uikit.button.BlueButton
import link.smartcity.uikit.button.WhiteButton
import link.smartcity.uikit.dialog.DialogNoPaddings
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.large_150
import link.smartcity.uikit.theme.normal_100

@Composable
fun FinishZoneDialog(
    duration: String,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Dismiss requests are discarded, so tapping outside or pressing back does nothing. The caller
    // must stop composing this dialog from within one of the callbacks to close it.
    DialogNoPaddings(
        generalContentPadding = normal_100,
        onDismissRequest = { /* no-op */ },
        content = {
            Column(
                modifier = Modifier.padding(
                    horizontal = large_150,
                    vertical = normal_100
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(normal_100),
            ) {
                Text(
                    text = stringResource(R.string.end_of_control),
                    textAlign = TextAlign.Center,
                    style = BODY_BOLD,
                )
                // The duration string is passed unchanged as the format argument of the resource,
                // so the caller chooses its format.
                Text(
                    text = stringResource(R.string.control_duration, duration),
                    textAlign = TextAlign.Center,
                    style = BODY_REGULAR_TUNDORA,
                )
                Text(
                    text = stringResource(R.string.control_info_message),
                    textAlign = TextAlign.Center,
                    style = BODY_BOLD,
                )
                // The confirm button only calls onConfirmClick and does not close the dialog
                // itself.
                BlueButton(
                    text = stringResource(R.string.finish_control),
                    onClick = onConfirmClick,
                )
                // Cancel likewise only forwards to onCancelClick.
                WhiteButton(
                    onClick = onCancelClick,
                    content = ComposableSingletonsFinishZoneDialog.lambda_1
                )
            }
        }
    )
}

@Preview
@Composable
private fun FinishZoneDialogPreview() {
    // The preview renders inside UIKitTheme with the sample duration "00:30" and empty callbacks,
    // so its buttons do nothing.
    UIKitTheme {
        FinishZoneDialog(
            duration = "00:30",
            onConfirmClick = {},
            onCancelClick = {},
        )
    }
}
