/*
 * Shows a titled row of three map-style choices (light, streets, satellite), highlights the one
 * matching the given style URL, and reports a different style URL through a callback when another
 * choice is tapped. MapLayerSelector derives three flags from style and passes each to a
 * MapLayerItem. Each item's click lambda sets the flags so that one is true and then calls
 * onMapLayerSelected. MapLayerItem keeps no selection state of its own: it draws the item, shows
 * the highlight it is given and forwards taps only on items that are not selected. A preview
 * renders the selector with the light style inside UIKitTheme.
 */
package link.smartcity.uikit.map.switcher

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.small_150
import link.smartcity.uikit.theme.small_25
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.tundora
import link.smartcity.uikit.theme.UIKitTheme

/**
 * Selection is held as three separate flags, and every branch and click handler below sets all
 * three so that exactly one of them is true.
 */
@Composable
fun MapLayerSelector(style: String, onMapLayerSelected: (String) -> Unit) {
    // Although these flags are remembered, the when block reassigns them on every recomposition,
    // so after a recomposition the highlight matches style rather than the last click, unless the
    // caller passes the new URL back as style.
    var lightMapState = remember { mutableStateOf(false) }
    var streetMapState = remember { mutableStateOf(false) }
    var satelliteMapState = remember { mutableStateOf(false) }

    // Unknown styles fall back to the light map
    when (style) {
        "mapbox://styles/mapbox/light-v10" -> {
            lightMapState.value = true
            streetMapState.value = false
            satelliteMapState.value = false
        }
        "mapbox://styles/mapbox/streets-v11" -> {
            lightMapState.value = false
            streetMapState.value = true
            satelliteMapState.value = false
        }
        "mapbox://styles/mapbox/satellite-v9" -> {
            lightMapState.value = false
            streetMapState.value = false
            satelliteMapState.value = true
        }
        else -> {
            // Example: a style URL not listed above, such as a dark style, lands here and shows
            // the light item as selected without calling onMapLayerSelected.
            lightMapState.value = true
            streetMapState.value = false
            satelliteMapState.value = false
        }
    }

    // Lays out the title, a gap, and then the three items from left to right.
    Column(
        modifier = Modifier.padding(normal_100),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.map_types),
            style = H1_BOLD,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(normal_100))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The flags are set before the callback runs, and the URL passed out must equal the
            // matching string in the when above, or a style fed back in would fall to the else
            // branch and highlight light instead.
            MapLayerItem(R.string.light_map, R.drawable.ic_light_map, lightMapState.value) {
                lightMapState.value = true
                streetMapState.value = false
                satelliteMapState.value = false
                onMapLayerSelected("mapbox://styles/mapbox/light-v10")
            }
            MapLayerItem(R.string.street_map, R.drawable.ic_street_map, streetMapState.value) {
                lightMapState.value = false
                streetMapState.value = true
                satelliteMapState.value = false
                onMapLayerSelected("mapbox://styles/mapbox/streets-v11")
            }
            MapLayerItem(R.string.satellite_map, R.drawable.ic_satellite_map, satelliteMapState.value) {
                lightMapState.value = false
                streetMapState.value = false
                satelliteMapState.value = true
                onMapLayerSelected("mapbox://styles/mapbox/satellite-v9")
            }
        }
    }
}

/**
 * Draws one choice as an image above its label and forwards taps only when the item is not
 * selected, so tapping the current style never calls onMapLayerSelected.
 */
@Composable
fun MapLayerItem(
    imageTextResourceId: Int,
    imageResourceId: Int,
    selected: Boolean,
    onMapLayerSelected: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The label is tundora when selected and slateGray otherwise. The selected image also gets a
    // circular bostonBlue border at half opacity.
    val textColor = if (selected) tundora else slateGray
    // Size and click handling go on the image only, so the label below does not respond to taps,
    // and indication = null draws no visual press feedback.
    val modifier = Modifier
        .size(large_125)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
        ) {
            if (!selected) {
                onMapLayerSelected()
            }
        }
    Column(
        modifier = Modifier.padding(horizontal = small_150),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        val painter = painterResource(imageResourceId)
        Image(
            painter = painter,
            contentDescription = stringResource(imageTextResourceId),
            modifier = modifier.then(
                if (selected) modifier.border(
                    small_25,
                    bostonBlue.copy(0.5f),
                    CircleShape
                )
                else modifier
            )
        )
        Spacer(modifier = Modifier.height(small_50))
        Text(
            text = stringResource(imageTextResourceId),
            color = textColor,
            style = SECONDARY_REGULAR_TUNDORA,
        )
    }
}

/**
 * Uses the light style URL and a callback that does nothing, so the preview shows the light item
 * as selected.
 */
@Preview(showBackground = true)
@Composable
fun MapLayerSelectorPreview() {
    UIKitTheme {
        MapLayerSelector(style = "mapbox://styles/mapbox/light-v10", onMapLayerSelected = {})
    }
}
