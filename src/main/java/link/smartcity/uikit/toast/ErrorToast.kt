/*
 * Draws a full-width error banner in Compose: an outer row of fixed theme height, filled with
 * persimmon, centers an inner row holding an optional icon, a small gap and white message text. A
 * preview shows it inside the kit theme.
 */
package link.smartcity.uikit.toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.white

@Composable
fun GenericErrorToast(errorIcon: Painter?, errorMessage: String) =
    Row(
        Modifier
            .fillMaxWidth()
            .height(large_125)
            .background(color = persimmon),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner row wraps its content, so the icon, gap and text stay together as one centered
        // group.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null errorIcon draws no image, but the spacer below still adds its gap before the
            // text.
            errorIcon?.let {
                Image(
                    painter = it,
                    contentDescription = "",
                    modifier = Modifier.size(normal_100)
                )
            }

            Spacer(modifier = Modifier.size(small_100))

            // The explicit white color overrides the color carried by BODY_REGULAR_GRAY.
            Text(
                text = errorMessage,
                color = white,
                style = BODY_REGULAR_GRAY
            )
        }
    }

@Preview
@Composable
private fun GenericToastPreview() {
    UIKitTheme {
        // The preview uses a sample icon and string from the kit's own resources.
        GenericErrorToast(painterResource(R.drawable.ic_finish), stringResource(R.string.error_message))
    }

}
