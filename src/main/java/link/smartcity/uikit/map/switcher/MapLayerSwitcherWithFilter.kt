/*
 * Shows a card that stacks a dumpster and bin filter above a map layer selector. The caller holds
 * the style and both toggle states, and receives changes through the callbacks.
 */
package link.smartcity.uikit.map.switcher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.theme.UIKitTheme

@Composable
fun MapLayerSwitcherWithFilter(
  modifier: Modifier = Modifier,
  style: String,
  dumpsterState: Boolean,
  binState: Boolean,
  onMapLayerSelected: (String) -> Unit,
  onDumpsterSelected: (Boolean) -> Unit,
  onBinSelected: (Boolean) -> Unit,
) {
  Card(
    modifier = modifier,
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      MapElementFilter(
        dumpsterState = dumpsterState,
        binState = binState,
        onDumpsterSelected = remember(onDumpsterSelected) { { onDumpsterSelected(it) } },
        onBinSelected = remember(onBinSelected) { { onBinSelected(it) } },
      )

      // Placed second, so the top-arranged column draws it below the filter.
      MapLayerSelector(
        style = style,
        onMapLayerSelected = onMapLayerSelected,
      )
    }
  }
}

@Preview
@Composable
fun MapFilterPreview() {
  UIKitTheme {
    // The trailing empty lambda fills the last parameter, onBinSelected.
    MapLayerSwitcherWithFilter(
      style = Streets, dumpsterState = false, binState = true, onMapLayerSelected = { }, onDumpsterSelected = { }
    ) { }
  }
}
