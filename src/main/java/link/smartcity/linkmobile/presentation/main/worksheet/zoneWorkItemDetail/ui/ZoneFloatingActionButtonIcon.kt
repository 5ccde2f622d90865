/*
 * Composable that draws the floating action button's icon: a plus for adding an operation once
 * control has started, otherwise a start icon.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R

@Composable
internal fun ZoneFloatingActionButtonIcon(
    controlStarted: Boolean,
) = when {
    controlStarted -> {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = stringResource(id = R.string.add_operation),
        )
    }
    else -> {
        // Each branch pairs its icon with a localized content description read by accessibility
        // services.
        Icon(
            painter = painterResource(id = R.drawable.ic_start),
            contentDescription = stringResource(id = R.string.start_control),
        )
    }
}
