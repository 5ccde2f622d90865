/*
 * Builds one lazy-list entry that shows a notification icon followed by a caller-supplied caption
 * in gray.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import link.smartcity.linkmobile.R
import link.smartcity.uikit.theme.hitGray

private fun LazyListScope.emptyNotificationItem(text: String) {
    item {
        // Padding comes before height and width in the chain, so it is added outside the square,
        // which keeps the drawn icon at the large_200 size on both sides.
        Image(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.normal_100))
                .height(dimensionResource(R.dimen.large_200))
                .width(dimensionResource(R.dimen.large_200)),
            painter = painterResource(R.drawable.ic_notifications),
            contentDescription = null
        )
        // The caption uses the theme's body2 style but overrides its color with hitGray.
        Text(
            text = text,
            style = MaterialTheme.typography.body2,
            color = hitGray
        )
    }
}
