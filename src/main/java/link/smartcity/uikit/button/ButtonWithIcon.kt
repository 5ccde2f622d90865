/*
 * Draws a pill-shaped Material button that shows an icon followed by a text label in one
 * vertically centred row. The caller sets the background colour through the button's colours, and
 * `contentColor` tints both the icon and the label. The preview shows it inside `UIKitTheme`.
 */
package link.smartcity.uikit.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100

@Composable
fun ButtonWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    iconResource: Int,
    contentColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // Every icon gets this same shared description string, whatever `iconResource` points to.
    val iconContentDescription = stringResource(id = R.string.icon_content_description)
    // Only the background is overridden. The icon and text each set their own colour from
    // `contentColor`, so the content colour that `buttonColors` picks by default is not what they
    // display.
    val colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor)

    Button(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        colors = colors,
    ) {
        // This padding is added inside the button's own default content padding, so the row sits
        // further in than a plain `Button`'s content would.
        Row(
            modifier = Modifier.padding(small_100),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(iconResource),
                contentDescription = iconContentDescription,
                modifier = Modifier.size(normal_100),
                tint = contentColor,
            )

            // The fixed gap between icon and label uses the same `small_100` step as the row's
            // padding.
            Spacer(modifier = Modifier.width(small_100))

            Text(
                text = text,
                color = contentColor,
                style = BODY_REGULAR_GRAY,
            )
        }
    }
}

@Preview
@Composable
private fun ButtonWithIconPreview() {
    // The theme wraps the preview so that the theme's typography and sizes resolve as they would
    // in the app.
    UIKitTheme {
        ButtonWithIcon(
            text = "Text",
            iconResource = R.drawable.ic_finish,
            contentColor = Color(0xFF14A200),
            backgroundColor = Color(0xFFC0FFC1),
            onClick = { },
        )
    }
}
