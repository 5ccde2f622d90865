/*
 * Provides one fixed composable that shows the end_of_control string resource as a full-width,
 * centred line in the bold body style.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import link.smartcity.linkmobile.R
import link.smartcity.uikit.theme.BODY_BOLD

internal object FormDialogComposables {

    /**
     * Because fillMaxWidth gives the Text the whole row, TextAlign.Center centres the words across
     * that row rather than inside a box that only wraps the text.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda1 =
        @Composable {
            Text(
                text = stringResource(R.string.end_of_control),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = BODY_BOLD,
            )
        }
}
