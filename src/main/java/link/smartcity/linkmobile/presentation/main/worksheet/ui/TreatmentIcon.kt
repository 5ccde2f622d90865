/*
 * Composable content lambda that draws the ic_treatment drawable as a normal_125-sized icon,
 * tinted with the colour currently held in iconTint.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import link.smartcity.linkmobile.R
import link.smartcity.uikit.theme.normal_125

private class TreatmentIcon(private val iconTint: State<Color>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_treatment),
            contentDescription = null,
            modifier = Modifier.size(normal_125),
            tint = iconTint.value
        )
    }
}
