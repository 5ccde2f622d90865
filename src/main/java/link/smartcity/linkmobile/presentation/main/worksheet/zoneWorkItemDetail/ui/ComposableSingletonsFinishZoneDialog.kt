/*
 * Keeps two composable lambdas in one object: the first draws the cancel label, the second renders
 * FinishZoneDialog with a fixed sample input.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.small_100

object ComposableSingletonsFinishZoneDialog {
  internal var lambda_1: @Composable () -> Unit = @Composable {
    Text(text = stringResource(id = R.string.cancel),
        modifier = Modifier.padding(small_100), style = BODY_REGULAR_GRAY)
  }

  internal var lambda_2: @Composable () -> Unit = @Composable {
    // Both callbacks are empty, so pressing either dialog action changes nothing here.
    FinishZoneDialog("00:23", {}, {})
  }
}
