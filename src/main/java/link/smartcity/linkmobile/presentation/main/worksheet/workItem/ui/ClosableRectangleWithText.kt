/*
 * Keeps the banner's visibility in remembered local state, so each call site dismisses its own
 * banner and the caller can neither observe nor undo the dismissal.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import link.smartcity.linkmobile.R
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.white

/**
 * Alert banner: the given text on a persimmon strip, with a close icon that hides the banner.
 */
@Composable
fun ClosableRectangleWithText(text: @Composable () -> Unit) {
    // remember keeps the flag across recompositions, but the flag is lost when the banner leaves
    // composition, so a banner that is removed and then shown again starts visible.
    var visible by remember { mutableStateOf(true) }
    if (visible) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(persimmon)
                .padding(normal_100),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text whatever width the icon leaves, so long text wraps instead
            // of pushing the icon out of the row.
            Box(modifier = Modifier.weight(1f)) { text() }
            // Tapping sets the flag to false, which drops the whole row on the next recomposition,
            // and nothing here sets it back to true.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                tint = white,
                modifier = Modifier
                    .size(normal_150)
                    .clickable { visible = false }
            )
        }
    }
}
