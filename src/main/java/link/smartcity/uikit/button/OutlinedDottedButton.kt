/*
 * Row with a light blue fill and a dashed bostonBlue rounded outline. The whole row is tappable,
 * and the content is centred both ways.
 */
package link.smartcity.uikit.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.bostonBlueAlpha10
import link.smartcity.uikit.theme.large_150
import link.smartcity.uikit.theme.small_100

/** Tappable row with a dashed blue outline, like the image selector's "add" tile. */
@Composable
fun OutlinedDottedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier comes first, so any size it sets applies to the clip, fill, outline
    // and click area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(small_100))
            .background(bostonBlueAlpha10)
            .drawBehind {
                // The outline sits on the row's bounds, so the clip applied before it cuts away
                // the outer half of the stroke. Its width and its dash pattern (10 pixels drawn,
                // 10 skipped) are given in pixels, not dp, so they look thinner on denser screens.
                drawRoundRect(
                    color = bostonBlue,
                    cornerRadius = CornerRadius(small_100.toPx(), small_100.toPx()),
                    style = Stroke(width = 2f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f))
                )
            }
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/**
 * Preview filling the width at large_150 height with an "Add" label.
 */
@Preview
@Composable
private fun OutlinedDottedButtonPreview() {
    UIKitTheme {
        OutlinedDottedButton(modifier = Modifier.fillMaxWidth().height(large_150), onClick = {}) {
            Text("Add")
        }
    }
}
