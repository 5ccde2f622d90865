/*
 * Keeps fixed pieces of composable UI as fields of one object, so each lambda is created once and
 * reused: an add-control row, a close icon, a cancel label, an offline toast, an error message,
 * and a filtered work-items screen built from the error message. None holds state; each reads its
 * strings and drawables from resources when composed.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import link.smartcity.linkmobile.R
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.hitGray
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_200
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.toast.GenericErrorToast

internal object ComposableSingletonsFilteredWorkItemsScreenKt {
  /**
   * Lays out a spacer, icon and bold label in a row; the normal_200 spacer sets the left inset and
   * the normal_100 spacer sets the icon-to-text gap.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
      Spacer(modifier = Modifier.width(normal_200))
      Image(painter = painterResource(R.drawable.ic_add), contentDescription = "",
          modifier = Modifier.size(normal_100, normal_100))
      Spacer(modifier = Modifier.width(normal_100))
      Text(text = stringResource(R.string.add_control), color = bostonBlue, style = BODY_BOLD)
    }
  }

  /**
   * The close icon is tinted hitGray and uses the back string as its content description.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_close), contentDescription =
        stringResource(R.string.back), tint = hitGray)
  }

  internal val lambda_3: @Composable () -> Unit = {
    Text(text = stringResource(R.string.cancel),
        modifier = Modifier.padding(all = small_100), style = BODY_REGULAR_GRAY)
  }

  /**
   * Needs an AnimatedVisibilityScope receiver, which AnimatedVisibility provides to its content
   * block.
   */
  internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
    GenericErrorToast(painterResource(R.drawable.ic_alert_white),
        stringResource(R.string.no_internet_connection))
  }

  /**
   * Passes an empty handler, so the error message's action does nothing.
   */
  internal val lambda_5: @Composable () -> Unit = {
    ErrorMessage {}
  }

  /**
   * Passes a fixed identifier, two no-op callbacks and lambda_5, whose field is read each time
   * this lambda runs.
   */
  internal val lambda_6: @Composable () -> Unit = {
    FilteredWorkItemsScreen("1FRV1GA001T", {}, {}, lambda_5)
  }
}
