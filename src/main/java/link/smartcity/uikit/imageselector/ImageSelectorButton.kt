/*
 * Draws a square tile with a dashed rounded outline, a tinted fill, an add-image icon and an "add"
 * label, and calls back when it is tapped while enabled. The single enabled flag picks both the
 * accent color and the fill color, so the outline, icon and text all change together. The two
 * previews render each state inside the theme.
 */
package link.smartcity.uikit.imageselector

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.bostonBlueAlpha10
import link.smartcity.uikit.theme.loblolly
import link.smartcity.uikit.theme.porcelain2
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_50

@Composable
fun ImageSelectorButton(enabled: Boolean, onClicked: () -> Unit) {
    // Shared by the dashed outline, the icon tint and the label, so the whole tile switches
    // between the two looks at once.
    val color = if (enabled) bostonBlue else loblolly
    val bgColor = if (enabled) bostonBlueAlpha10 else porcelain2

    // aspectRatio(1f) keeps the tile square. When disabled, taps are still received, but the
    // lambda ignores them.
    Box(
        modifier = Modifier
            .padding(small_50)
            .aspectRatio(1f)
            .clickable { if (enabled) onClicked() },
        contentAlignment = Alignment.Center
    ) {
        // Fills the Box behind the Column. The fill uses the same small_100 radius as the stroke,
        // so the fill and the outline share corners.
        Canvas(
            Modifier
                .fillMaxSize()
                .semantics { testTag = "OUTLINED_TEST_TAG" }
                .background(bgColor, RoundedCornerShape(small_100))
        ) {
            // With no size given, the rectangle spans the whole canvas. The width of 2f and the
            // dash pattern (10 on, 10 off, phase 0) are in pixels, not dp.
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(small_100.toPx(), small_100.toPx()),
                style = Stroke(
                    width = 2f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                )
            )
        }
        // Declared after the Canvas so it draws on top of it; the Box centers it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_add_image),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color)
            )
            Text(text = stringResource(id = R.string.add), color = color, style = SECONDARY_REGULAR_GRAY)
        }
    }
}

/**
 * Shows the enabled, blue-accented state.
 */
@Preview
@Composable
private fun ImageSelectorEnabledPreview() {
    UIKitTheme {
        ImageSelectorButton(
            enabled = true,
            onClicked = {}
        )
    }
}

/**
 * Shows the disabled, gray state.
 */
@Preview
@Composable
private fun ImageSelectorDisabledPreview() {
    UIKitTheme {
        ImageSelectorButton(
            enabled = false,
            onClicked = {}
        )
    }
}
