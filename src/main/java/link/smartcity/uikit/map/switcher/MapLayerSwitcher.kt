package link.smartcity.uikit.map.switcher

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.theme.UIKitTheme

/** The Mapbox streets style, one of the styles [MapLayerSelector] offers. */
const val Streets = "mapbox://styles/mapbox/streets-v11"

/**
 * Card to choose the map style: [style] is shown as selected, and a new choice is reported to
 * [onStyleClicked].
 */
@Composable
fun MapLayerSwitcher(
    modifier: Modifier = Modifier,
    style: String?,
    onStyleClicked: (String) -> Unit,
) {
    Card(modifier = modifier) {
        MapLayerSelector(style = style.orEmpty(), onMapLayerSelected = onStyleClicked)
    }
}

@Preview
@Composable
fun MapLayerSwitcherPreview() {
    UIKitTheme {
        MapLayerSwitcher(style = Streets, onStyleClicked = {})
    }
}
