/*
 * Draws a short text centered on a colored, rounded background, and previews it inside UIKitTheme;
 * the box sizes itself around the padded text.
 */
package link.smartcity.uikit.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.MINI_REGULAR
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_25
import link.smartcity.uikit.theme.small_50

/**
 * The caller's modifier comes before the clip and background, so padding passed in acts as an
 * outer margin outside the colored area.
 */
@Composable
fun TextLabel(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color
) {
    // Clipping comes before the background, so the fill is painted inside the rounded shape;
    // swapped, the corners would stay square.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(small_25))
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = small_100,
                vertical = small_50
            ),
            style = MINI_REGULAR
        )
    }
}

@Preview
@Composable
fun TextLabelPreview() {
    UIKitTheme {
        TextLabel(
            text = stringResource(R.string.not_started),
            backgroundColor = slateGray
        )
    }
}
