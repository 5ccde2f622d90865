/*
 * Builds a bottom navigation strip in Compose. BottomBar draws a fixed-height tinted band and lays
 * its content out in one row. BottomTabBar and EmptyBottomTabBar are RowScope extensions, so they
 * can only be called inside that row lambda, and each takes an equal weighted share of the width.
 * A tab shows an icon above a one-line label and reports taps through its callback, while an empty
 * tab only reserves a slot. The preview alternates empty slots with two tabs.
 */
package link.smartcity.uikit.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.large_175
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.small_100

@Composable
fun BottomBar(
    content: @Composable RowScope.() -> Unit
) {
    Box(contentAlignment = Alignment.TopCenter) {
        // The bottom padding raises the row off the band's lower edge, and BottomCenter keeps the
        // row at the bottom of the band's fixed height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(aquaHaze)
                .height(large_175)
                .padding(bottom = small_100),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Each child uses weight(1f), so children share the width equally and
            // Arrangement.Start has no free space to place; with the five children in the preview,
            // each gets one fifth of the width.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            )
            {
                content()
            }
        }
    }
}

/**
 * Uses the same weighted Box as BottomTabBar, so it keeps the spacing between real tabs even, but
 * it draws nothing and handles no clicks.
 */
@Composable
fun RowScope.EmptyBottomTabBar() {

    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

        }
    }
}

@Composable
fun RowScope.BottomTabBar(
    iconResourceId: Int,
    iconColor: Color = bostonBlue,
    textResourceId: Int,
    onTabClicked: () -> Unit
) {
    // remember keeps one interaction source across recompositions, so the clickable is not given a
    // new source on every recompose.
    val source = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The clickable sits on the Column, not the weighted Box, so only the icon and label area
        // responds to taps; indication = null means no press ripple is drawn.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .clickable(
                    indication = null,
                    interactionSource = source,
                    onClick = { onTabClicked() }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(iconResourceId),
                contentDescription = stringResource(id = textResourceId),
                modifier = Modifier.size(normal_150),
                tint = iconColor
            )
            // With maxLines = 1 and Ellipsis, a label longer than its one fifth of the width is
            // cut off with an ellipsis instead of wrapping.
            Text(
                text = stringResource(id = textResourceId),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SECONDARY_REGULAR_GRAY
            )
        }
    }
}

@Preview(device = "spec:shape=Normal,width=1080,height=2280,unit=dp,dpi=440", showSystemUi = true, showBackground = true)
@Composable
fun BottomBarPreview() {
    UIKitTheme {
        BottomBar {
            EmptyBottomTabBar()
            BottomTabBar(
                iconResourceId = R.drawable.ic_street_map,
                textResourceId = R.string.street_map,
                onTabClicked = {
                    //TODO Not Implemented
            })
            EmptyBottomTabBar()
            BottomTabBar(
                iconResourceId = R.drawable.ic_satellite_map,
                textResourceId = R.string.satellite_map,
                onTabClicked = {
                    //TODO Not Implemented
            })
            EmptyBottomTabBar()
        }
    }
}
