/*
 * Stacks an image above a text in a Column padded by normal_100, with a normal_100 gap between
 * them and the image sized to large_200.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.large_200
import link.smartcity.uikit.theme.normal_100

/**
 * Centred icon with a line of text under it, shown when a list has nothing to show.
 */
@Composable
fun EmptyView(@DrawableRes icon: Int, description: String) {
    // Only horizontal centring is set; vertical placement is left to the caller's layout.
    Column(
        modifier = Modifier.padding(normal_100),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services skip the image and read only the
        // description text.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(large_200)
        )
        Spacer(modifier = Modifier.height(normal_100))
        // TextAlign.Center also centres each wrapped line of a long description.
        Text(text = description, style = BODY_REGULAR_GRAY, textAlign = TextAlign.Center)
    }
}
