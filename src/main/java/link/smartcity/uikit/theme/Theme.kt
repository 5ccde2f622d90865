/*
 * Wraps content in MaterialTheme with the kit's palette and archivo as the default font family.
 * Material components inside it therefore pick up bostonBlue as primary and tundora text.
 */
package link.smartcity.uikit.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * lightColors keeps its Material defaults for every slot not set here, such as secondaryVariant
 * and onError.
 */
private val UIKitColors = lightColors(
    primary = bostonBlue,
    primaryVariant = chathamsBlue,
    secondary = scooter,
    background = white,
    surface = white,
    error = persimmon,
    onPrimary = white,
    onSecondary = white,
    onBackground = tundora,
    onSurface = tundora,
)

@Composable
fun UIKitTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = UIKitColors,
        typography = Typography(defaultFontFamily = archivo, h1 = H1_BOLD),
        content = content
    )
}
