/*
 * Draws a circular floating action button that holds a single tinted icon. Its padding and size
 * are fixed, and it sits at a raised elevation. The caller supplies the icon, a string resource
 * for its description, both colours and the click action. The preview shows it inside
 * `UIKitTheme`.
 */
package link.smartcity.uikit.button

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_50

@Composable
fun FloatActionButton(
    modifier: Modifier = Modifier,
    iconResourceId: Int,
    contentDescriptionResourceId: Int,
    iconColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // Only the resting elevation is set here. Pressed and other state elevations keep the
    // library's defaults.
    val elevation = FloatingActionButtonDefaults.elevation(defaultElevation = small_50)
    val circleShape = CircleShape

    // The caller's modifier comes first, so anything it adds wraps outside the fixed padding and
    // size. Because padding comes before size, the button's footprint is `large_125` plus twice
    // `small_100` on each axis.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier
            .padding(small_100)
            .size(large_125),
        shape = circleShape,
        backgroundColor = backgroundColor,
        elevation = elevation,
    ) {
        // The description is looked up from the caller's resource id, so each use of the button
        // can describe its own icon.
        Icon(
            painter = painterResource(id = iconResourceId),
            contentDescription = stringResource(id = contentDescriptionResourceId),
            modifier = Modifier.size(normal_100),
            tint = iconColor
        )
    }
}

@Preview
@Composable
private fun FloatActionButtonPreview() {
    // The theme wraps the preview so that the theme's sizes and colours resolve as they would in
    // the app.
    UIKitTheme {
        FloatActionButton(
            iconResourceId = R.drawable.ic_layer_switcher,
            contentDescriptionResourceId = R.string.icon_content_description,
            iconColor = Color.White,
            backgroundColor = Color.Black,
            onClick = { },
        )
    }
}
