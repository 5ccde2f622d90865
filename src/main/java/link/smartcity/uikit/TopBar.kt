/*
 * Draws a top bar with a fixed-height row holding a clickable navigation icon and a bold title,
 * followed by a thin divider. The caller supplies the title and click handler, and the icon
 * defaults to the menu drawable. The preview renders the bar inside the kit theme.
 */
package link.smartcity.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.large_175
import link.smartcity.uikit.theme.mischka
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.tundora

@Composable
fun TopBar(
    title: String,
    navigationIconResource: Int = R.drawable.ic_menu,
    onNavigationIconClicked: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Modifiers apply in order, so the padding sits inside the fixed large_175 height and
        // shrinks the space left for the icon and text.
        Row(
            modifier = Modifier
                .height(large_175)
                .padding(normal_100),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Only the icon handles clicks, not the whole row, so the tap area is just the
            // drawable's size.
            Image(
                painter = painterResource(id = navigationIconResource),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onNavigationIconClicked)
            )
            // This gap matches the row padding, so the icon is spaced evenly from the edge and
            // from the title.
            Spacer(modifier = Modifier.width(normal_100))
            Text(
                text = title,
                color = tundora,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1
            )
        }
        Divider(
            color = mischka
        )
    }
}

@Preview
@Composable
fun TopBarPreview() {
    UIKitTheme {
        // The click handler does nothing here because the preview has nowhere to navigate.
        TopBar(
            title = "Chats",
            onNavigationIconClicked = { },
            navigationIconResource = R.drawable.ic_menu
        )
    }
}
