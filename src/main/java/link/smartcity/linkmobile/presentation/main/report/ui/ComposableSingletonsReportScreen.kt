/*
 * Holds one composable lambda, run inside an AnimatedVisibilityScope, that shows the generic error
 * toast with the white alert icon and the no-internet string.
 */
package link.smartcity.linkmobile.presentation.main.report.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R
import link.smartcity.uikit.toast.GenericErrorToast

/**
 * The suppression silences unused-member warnings for this object.
 */
@Suppress("unused")
object ComposableSingletonsReportScreenKt {
    // Content of the report screen's AnimatedVisibility: the "no internet connection" toast
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        GenericErrorToast(
            painterResource(R.drawable.ic_alert_white),
            stringResource(R.string.no_internet_connection)
        )
    }
}
