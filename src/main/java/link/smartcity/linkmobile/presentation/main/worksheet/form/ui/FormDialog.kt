/*
 * Shows a control-form status dialog that cannot be closed by tapping outside or pressing back. It
 * reports the control duration and then either a completion message or an error naming the invalid
 * pages. The two stacked buttons change labels with formData.isValidForm, and the clicks go
 * straight to the caller's callbacks. Whether the dialog closes depends on how the caller handles
 * those callbacks.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormEvent
import link.smartcity.uikit.button.BlueButton
import link.smartcity.uikit.button.WhiteButton
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.persimmon

/**
 * The caller must read both callbacks by formData.isValidForm, because the button labels swap
 * meaning with validity.
 */
@Composable
fun FormDialog(
    formData: FormEvent.OnShowFormDialog,
    onConfirmClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // The empty onDismissRequest ignores outside taps and the back press, so the user can only act
    // through the two buttons.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            val confirmText =
                if (formData.isValidForm) stringResource(id = R.string.finish_control)
                else stringResource(id = R.string.back_to_form)
            val dismissText =
                if (formData.isValidForm) stringResource(id = R.string.back_to_form)
                else stringResource(id = R.string.leave_unfinished)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = normal_100),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The primary button reads "finish control" when the form is valid and "back to
                // form" when it is not. The "back to form" action therefore moves between the blue
                // and white buttons depending on validity.
                BlueButton(
                    text = confirmText,
                    onClick = { onConfirmClicked() }
                )
                // The gap between the buttons uses normal_100, the same size as the column's
                // bottom padding.
                Spacer(modifier = Modifier.height(normal_100))
                // The secondary label is padded by the small_100 dimension resource and styled
                // gray, which keeps it visually weaker than the blue button.
                WhiteButton(
                    onClick = onDismissClicked,
                    content = {
                        Text(
                            text = dismissText,
                            modifier = Modifier.padding(dimensionResource(id = R.dimen.small_100)),
                            style = BODY_REGULAR_GRAY
                        )
                    }
                )
            }
        },
        title = { Text(text = stringResource(R.string.control_form_status)) },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // formData.duration fills the placeholder in the control_duration string resource.
                Text(
                    text = stringResource(R.string.control_duration, formData.duration),
                    textAlign = TextAlign.Center,
                    style = BODY_REGULAR_TUNDORA
                )
                Spacer(modifier = Modifier.height(normal_100))
                // Only a valid form gets the bold info message; any invalid form falls through to
                // the error branch below.
                if (formData.isValidForm) {
                    Text(
                        text = stringResource(R.string.control_info_message),
                        textAlign = TextAlign.Center,
                        style = BODY_BOLD
                    )
                } else {
                    val context = LocalContext.current
                    // The message joins the error text, a plural phrase picked by the number of
                    // invalid pages, and the pages separated by commas. For pages [2, 5], quantity
                    // 2 picks that plural form, followed by "2, 5". An empty list uses quantity 0
                    // and adds no pages.
                    val message = context.resources.let { res ->
                        stringResource(R.string.control_error_message) +
                            " ${
                                res.getQuantityString(
                                    R.plurals.question_message_plurals,
                                    formData.notValidPages.size
                                )
                            } " + formData.notValidPages.joinToString(", ")
                    }
                    // The persimmon color marks this text as an error, unlike the info message
                    // above.
                    Text(
                        text = message,
                        color = persimmon,
                        textAlign = TextAlign.Center,
                        style = BODY_BOLD
                    )
                }
            }
        }
    )
}
