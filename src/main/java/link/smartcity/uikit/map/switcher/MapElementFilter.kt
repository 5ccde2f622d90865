/*
 * Draws a map filter panel with a title and two tappable icons, one for dumpsters and one for
 * bins. The panel keeps no state of its own. The caller passes in each current selection flag and
 * a callback, and a tap on an item calls its callback with the opposite flag. The caller must
 * store that value and recompose before the highlight changes. While an item is selected, a
 * circular border is drawn around its icon.
 */
package link.smartcity.uikit.map.switcher

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_200
import link.smartcity.uikit.theme.small_150
import link.smartcity.uikit.theme.small_25
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.tundora
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA

/**
 * Both flags come from the caller and are only read here, so the two filters can be on or off in
 * any combination, including both off.
 */
@Composable
internal fun MapElementFilter(
    dumpsterState: Boolean,
    binState: Boolean,
    onDumpsterSelected: (Boolean) -> Unit,
    onBinSelected: (Boolean) -> Unit,
) {

    Column(
        modifier = Modifier.padding(normal_100),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.element_types),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = H1_BOLD,
        )
        Spacer(modifier = Modifier.height(normal_100))

        // The items sit side by side from the start edge. The gap between them comes from each
        // item's own horizontal padding, not from the row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The callback gets the negation of the value passed in. For example, with
            // dumpsterState true a tap calls onDumpsterSelected(false), and tapping again before
            // the caller updates dumpsterState sends false again.
            ElementFilterItem(
                imageTextResourceId = R.string.dumpsters,
                imageResourceId = R.drawable.ic_dumpster_map,
                selected = dumpsterState,
                onElementSelected = {
                    onDumpsterSelected(!dumpsterState)
                }
            )
            ElementFilterItem(
                imageTextResourceId = R.string.bins,
                imageResourceId = R.drawable.ic_bin_map,
                selected = binState,
                onElementSelected = {
                    onBinSelected(!binState)
                }
            )
        }
    }
}

@Composable
fun ElementFilterItem(
    @StringRes imageTextResourceId: Int,
    @DrawableRes imageResourceId: Int,
    selected: Boolean,
    onElementSelected: () -> Unit,
) {
    // The interaction source is remembered across recompositions and indication is null, so taps
    // draw no ripple. Only the image is clickable, not the label under it.
    val source = remember { MutableInteractionSource() }
    val imageModifier = Modifier
        .size(normal_200)
        .clickable(interactionSource = source, indication = null, onClick = { onElementSelected() })
    Column(
        modifier = Modifier.padding(horizontal = small_150),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = imageResourceId),
            contentDescription = stringResource(id = imageTextResourceId),
            modifier = imageModifier.then(
                if (selected) imageModifier.border(
                    small_25,
                    bostonBlue.copy(alpha = 0.5f),
                    CircleShape
                )
                else imageModifier
            )
        )
        Spacer(modifier = Modifier.height(small_50))
        Text(
            text = stringResource(id = imageTextResourceId),
            color = tundora,
            style = SECONDARY_REGULAR_TUNDORA,
        )
    }
}

@Preview
@Composable
fun MapElementFilterPreview() {
    UIKitTheme {
    }
}
