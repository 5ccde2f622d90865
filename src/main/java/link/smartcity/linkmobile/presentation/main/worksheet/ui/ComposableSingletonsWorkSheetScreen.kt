/*
 * Holds four fixed composable lambdas as mutable properties of one internal object, so the same
 * instances can be shared and reused. They give two bostonBlue icons, a padded "cancel" text and a
 * LogoutDialog with empty callbacks. Because each property is a var, reassigning one changes what
 * every later reader of it gets.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import link.smartcity.linkmobile.R
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.normal_125
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.small_100

internal object ComposableSingletonsWorkSheetScreen {
    /**
     * Menu map icon, tinted with no content description, so accessibility services get no label
     * for it.
     */
    var lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_menu_map),
            contentDescription = null,
            tint = bostonBlue
        )
    }
    /**
     * QR icon, tinted like the map icon but with its size fixed by normal_125.
     */
    var lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_qr),
            contentDescription = null,
            tint = bostonBlue,
            modifier = Modifier.size(normal_125)
        )
    }
    /**
     * Cancel label built from the string resource, padded by small_100 and styled in slate gray.
     */
    var lambda3: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.cancel),
            modifier = Modifier.padding(small_100),
            color = slateGray,
            style = BODY_REGULAR_GRAY
        )
    }
    /**
     * Both callbacks are no-op lambdas, so nothing runs when they are invoked.
     */
    var lambda4: @Composable () -> Unit = {
        LogoutDialog({}, {})
    }
}
