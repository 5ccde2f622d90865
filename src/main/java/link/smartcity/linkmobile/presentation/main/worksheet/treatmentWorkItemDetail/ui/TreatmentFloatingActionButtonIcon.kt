/*
 * Composable icon for the floating button, chosen by whether control has started.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R

private class TreatmentFloatingActionButtonIcon(private val controlStarted: Boolean) :
    @Composable
    () -> Unit {

    @Composable
    override fun invoke() {
        // True shows the plus icon labelled for operating, and false shows the start icon labelled
        // for starting control, each with a localized description.
        if (controlStarted) {
            Icon(
                painter = painterResource(id = R.drawable.ic_plus),
                contentDescription = stringResource(id = R.string.operate)
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_start),
                contentDescription = stringResource(id = R.string.start_control)
            )
        }
    }
}
