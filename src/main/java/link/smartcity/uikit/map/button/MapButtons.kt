/*
 * Two round floating map buttons built on FloatActionButton, both with a bostonBlue icon on a
 * white background. They differ only in icon and accessibility text; the caller decides what each
 * click does.
 */
package link.smartcity.uikit.map.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.button.FloatActionButton
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.white

/** Round map button that opens or closes the map layer switcher. */
@Composable
fun LayerSwitcherButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    FloatActionButton(
        modifier = modifier,
        iconResourceId = R.drawable.ic_layer_switcher,
        contentDescriptionResourceId = R.string.cartography_selector,
        iconColor = bostonBlue,
        backgroundColor = white,
        onClick = onClick,
    )
}

/** Round map button that centres the map on the current location. */
@Composable
fun LocationButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The accessibility label is the generic icon_content_description string.
    FloatActionButton(
        modifier = modifier,
        iconResourceId = R.drawable.ic_location,
        contentDescriptionResourceId = R.string.icon_content_description,
        iconColor = bostonBlue,
        backgroundColor = white,
        onClick = onClick,
    )
}

@Preview
@Composable
private fun MapButtonsPreview() {
    UIKitTheme {
        // Both buttons are emitted with no layout container, so the preview may draw them on top
        // of each other.
        LayerSwitcherButton {}
        LocationButton {}
    }
}
