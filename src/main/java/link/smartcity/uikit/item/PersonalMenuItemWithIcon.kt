/*
 * Draws one clickable menu row: an icon and a label tinted with the same content colour, on a
 * white background that turns bostonBlueAlpha10 while pressed. A shared interaction source ties
 * the click handling to that pressed colour, and a preview renders a sample inside UIKitTheme.
 */
package link.smartcity.uikit.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlueAlpha10
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.white

@Composable
fun PersonalMenuItemWithIcon(
    modifier: Modifier = Modifier,
    iconResourceId: Int,
    text: String,
    contentColor: Color,
    onItemClicked: () -> Unit
) {
    // remember keeps one source across recompositions, so presses reported by clickable are the
    // ones read back here.
    val interactionSource = remember { MutableInteractionSource() }
    // This State changes when a press starts and ends, and that recomposes the background colour.
    val isPressed = interactionSource.collectIsPressedAsState()

    // Modifier order matters: background comes before padding, so the tint fills the padded area.
    // Clickable comes after padding, so only the inner content area takes touches. With indication
    // null there is no ripple, so the colour swap is the only press feedback.
    Box(
        modifier = modifier
            .background(
                color = if (isPressed.value) bostonBlueAlpha10 else white
            )
            .padding(normal_100)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onItemClicked() }
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null description, accessibility services skip the icon and the Text carries
            // the label.
            Icon(
                painter = painterResource(id = iconResourceId),
                contentDescription = null,
                modifier = Modifier.size(normal_100),
                tint = contentColor
            )

            Spacer(modifier = Modifier.width(small_100))

            // An explicit color overrides any colour set in BODY_REGULAR_GRAY.
            Text(
                text = text,
                color = contentColor,
                style = BODY_REGULAR_GRAY
            )
        }
    }
}

@Preview
@Composable
fun PersonalMenuItemWithIconPreview() {
    UIKitTheme {
        PersonalMenuItemWithIcon(
            iconResourceId = R.drawable.ic_menu,
            text = "Settings",
            contentColor = Color.Gray,
            onItemClicked = {}
        )
    }
}
