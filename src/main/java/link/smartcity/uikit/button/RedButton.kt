/*
 * Draws a pill-shaped Material button with white body-text on a persimmon background, which turns
 * hitGray when disabled. The caller passes the label, the click handler and an optional modifier.
 * Two previews show the enabled and disabled states inside UIKitTheme.
 */
package link.smartcity.uikit.button

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.hitGray
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.white

@Composable
fun RedButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: ()-> Unit
) {
    // The first argument is the background. Because disabledBackgroundColor is also hitGray, a
    // disabled button shows hitGray whichever color is passed there.
    val colors = ButtonDefaults.buttonColors(
        if (enabled) persimmon else hitGray, disabledBackgroundColor = hitGray)

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = colors
    ) {
        // The color is fixed to white here, so the label stays white when disabled instead of
        // taking the button's disabled content color.
        Text(
            text = text,
            modifier = Modifier.padding(small_100),
            color = white,
            style = BODY_REGULAR_GRAY
        )
    }
}

@Preview
@Composable
private fun RedButtonPreview() {
    UIKitTheme {
        RedButton(text = "Join discord") {
        }
    }
}

@Preview
@Composable
private fun DisabledRedButtonPreview() {
    UIKitTheme {
        RedButton(text = "Join discord", enabled = false) {
        }
    }
}
