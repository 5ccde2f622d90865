/*
 * Provides two fixed arrow icons, one pointing left and one pointing right. Both are tinted
 * bostonBlue and both are labelled with the back string for accessibility services.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R
import link.smartcity.uikit.theme.bostonBlue

internal object FormPagerIndicatorComposables {

    @Suppress("ktlint:standard:function-naming")
    val lambda1 =
        @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = stringResource(R.string.back),
                tint = bostonBlue,
            )
        }

    /**
     * Same as lambda1 except for the drawable, which is the right-pointing arrow; the content
     * description uses the same string resource.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda2 =
        @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = stringResource(R.string.back),
                tint = bostonBlue,
            )
        }
}
