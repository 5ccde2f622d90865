/*
 * Provides one fixed composable that shows GenericErrorToast with a white alert icon and the
 * no-internet-connection message.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R
import link.smartcity.uikit.toast.GenericErrorToast

internal object TreatmentFormComposables {

    /**
     * The AnimatedVisibilityScope receiver lets this lambda be passed as the content of an
     * AnimatedVisibility block.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            GenericErrorToast(
                painterResource(id = R.drawable.ic_alert_white),
                stringResource(R.string.no_internet_connection),
            )
        }
}
