/*
 * Shows caller content in a Card inside a dialog window that is not held to the platform's default
 * width. The Card's size then depends only on its content and on the padding the caller passes.
 */
package link.smartcity.uikit.dialog

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import link.smartcity.uikit.theme.UIKitTheme

@Composable
fun DialogNoPaddings(
    generalContentPadding: Dp,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Setting usePlatformDefaultWidth to false lets the card grow to the window width minus
    // generalContentPadding on each side. Dismiss requests go straight to the caller's callback.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Padding comes first in the modifier chain, so it acts as a margin outside the card.
        // animateContentSize animates the card's size when the content changes size.
        Card(
            modifier = Modifier
                .padding(generalContentPadding)
                .wrapContentHeight()
                .animateContentSize()
        ) {
            content()
        }
    }
}

@Preview
@Composable
private fun DialogNoPaddingsPreview() {
    UIKitTheme {
        DialogNoPaddings(
            generalContentPadding = 16.dp,
            onDismissRequest = {}
        ) {
        }
    }
}
