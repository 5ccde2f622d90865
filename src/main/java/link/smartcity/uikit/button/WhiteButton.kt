/*
 * Draws a pill-shaped Material button on a white background. Its inner content comes from the
 * caller as a composable slot, so it can hold text, an icon or both. When disabled, the background
 * becomes translucent porcelain and the content color becomes translucent white. The previews show
 * an enabled text label and a disabled icon.
 */
package link.smartcity.uikit.button

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GridView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.porcelain
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.white

@Composable
fun WhiteButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: ()-> Unit,
    content: @Composable () -> Unit
) {
    // The alphas of 0.2 and 0.3 keep the disabled button faint. Children that set no color of
    // their own take their content color from these values through Button.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = white,
        disabledBackgroundColor = porcelain.copy(alpha = 0.2f),
        disabledContentColor = white.copy(alpha = 0.3f)
    )

    Button(onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = colors) {
        content()
    }
}

@Preview(showBackground = true)
@Composable
fun WhiteButtonPreview() {
    UIKitTheme {
        WhiteButton(modifier = Modifier.padding(small_100),onClick = {},) { Text("Click") }
    }
}

@Preview
@Composable
fun WhiteButtonDisabledPreview() {
    UIKitTheme {
        WhiteButton(modifier = Modifier.padding(small_100),onClick = {},enabled = false) { Icon(Icons.Default.GridView,"GridView") }
    }
}
