/*
 * Pill-shaped bostonBlue button with a white label. When enabled is false it turns hitGray and
 * ignores taps.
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
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.hitGray
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.white

/**
 * The caller sets its size and placement through modifier, and the label keeps small_100 padding
 * inside it.
 */
@Composable
fun BlueButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Only the background colours are overridden, so the other button colours stay at Material
    // defaults.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = bostonBlue,
        disabledBackgroundColor = hitGray
    )

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = colors
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(small_100),
            color = white,
            style = BODY_REGULAR_GRAY
        )
    }
}

/**
 * Preview of the enabled state with an empty click handler.
 */
@Preview
@Composable
private fun BlueButtonPreview() {
    UIKitTheme {
        BlueButton(text = "Continue") {
        }
    }
}
