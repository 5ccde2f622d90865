/*
 * Round white button with a light border and a blue icon centred in it. The icon and its
 * accessibility text both come from resource ids.
 */
package link.smartcity.uikit.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.mischka
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_250
import link.smartcity.uikit.theme.small_25
import link.smartcity.uikit.theme.white

/** Round white button that shows only a blue icon. */
@Composable
fun CircleButton(
    @DrawableRes iconResource: Int,
    @StringRes contentDescription: Int,
    onClick: () -> Unit
) {
    // The order matters here. Clip comes before background and clickable, so the fill and the tap
    // ripple stay inside the circle. The border is drawn with the same CircleShape so it follows
    // the clipped edge.
    Box(
        modifier = Modifier
            .size(normal_250)
            .clip(CircleShape)
            .background(white)
            .border(small_25, mischka, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The icon is sized normal_100 inside a normal_250 box and is centred by contentAlignment.
        Icon(
            painter = painterResource(iconResource),
            contentDescription = stringResource(contentDescription),
            modifier = Modifier.size(normal_100),
            tint = bostonBlue
        )
    }
}

@Preview
@Composable
private fun CircleButtonPreview() {
    UIKitTheme {
        // Preview using the camera icon and the take-picture description.
        CircleButton(iconResource = R.drawable.ic_camera, contentDescription = R.string.take_picture) {}
    }
}
