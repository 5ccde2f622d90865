/*
 * Draws a tappable menu row of text on a white background that turns a light tint while held. The
 * pressed state comes from the same interaction source given to clickable, and with no indication
 * there is no ripple, so the tint is the only press feedback.
 */
package link.smartcity.uikit.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.bostonBlueAlpha10
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.white
import link.smartcity.uikit.theme.normal_100

@Composable
fun PersonalMenuItem(
  text: String,
  onItemClicked: () -> Unit
) {
  // remember keeps one source across recompositions, so the pressed state survives redraws.
  val interactionSource = remember { MutableInteractionSource() }
  val pressed by interactionSource.collectIsPressedAsState()
  val backgroundColor = if (pressed) bostonBlueAlpha10 else white
  // Because clickable comes after padding, only the area inside the padding takes taps, while the
  // background tint covers the whole padded box.
  Box(
    modifier = Modifier
      .background(color = backgroundColor)
      .padding(normal_100)
      .clickable(
          interactionSource = interactionSource,
          onClick = onItemClicked,
          indication = null,
      ),
    contentAlignment = Alignment.TopStart
  ) {
    Text(
      text = text,
      style = BODY_REGULAR_TUNDORA
    )
  }
}

@Preview(showBackground = true)
@Composable
fun PersonalMenuItemPreview() {
  UIKitTheme {
    PersonalMenuItem(
      text = "Kerja",
      onItemClicked = { }
    )
  }
}
