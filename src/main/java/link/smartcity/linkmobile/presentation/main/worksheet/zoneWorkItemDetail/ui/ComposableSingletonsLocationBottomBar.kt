/*
 * Holds three composable lambdas: a plus icon with an accessible label, and two
 * LocationCardBottomBar renderings that differ only in the reviewed flag of a location built by
 * validLocation.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R
import link.smartcity.model.inventory.Location
import link.smartcity.model.location.validLocation

@Suppress("ClassName")
object ComposableSingletonsLocationBottomBar {
  internal var lambda_1: @Composable () -> Unit = @Composable {
    // The operate string is the icon's content description, so screen readers announce it.
    Icon(painter = painterResource(id = R.drawable.ic_plus),
        contentDescription = stringResource(id = R.string.operate))
  }

  internal var lambda_2: @Composable () -> Unit = @Composable {
    LocationCardBottomBar(Location.validLocation(reviewed = true), {})
  }

  internal var lambda_3: @Composable () -> Unit = @Composable {
    // Unreviewed counterpart of lambda_2, with the same empty callback.
    LocationCardBottomBar(Location.validLocation(reviewed = false), {})
  }
}
