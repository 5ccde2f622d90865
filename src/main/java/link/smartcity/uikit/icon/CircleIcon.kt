/*
 * Draws a circular badge: a fixed-size box, clipped to a circle and filled with the caller's
 * color, with a white-tinted icon centered in it, plus a design-time preview.
 */
package link.smartcity.uikit.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.white

/**
 * Both resource IDs are resolved during composition, so each must name an existing drawable and
 * string resource.
 */
@Composable
fun CircleIcon(
    modifier: Modifier = Modifier,
    iconResourceId: Int,
    contentDescriptionResourceId: Int,
    backgroundColor: Color
) {
    // Order matters: size, then clip, then background, so the fill is painted only inside the
    // circle; placing background before clip would color the square corners too.
    Box(
        modifier = modifier
            .size(normal_150)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(iconResourceId),
            contentDescription = stringResource(contentDescriptionResourceId),
            tint = white,
        )
    }
}

@Preview
@Composable
fun CircleIconPreview() {
    // Wraps the sample in UIKitTheme so the preview renders inside the theme.
    UIKitTheme {
        CircleIcon(
            iconResourceId = R.drawable.ic_finish,
            contentDescriptionResourceId = R.string.continue_text,
            backgroundColor = bostonBlue
        )
    }
}
