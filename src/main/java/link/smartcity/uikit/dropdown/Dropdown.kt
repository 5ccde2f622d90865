/*
 * Wraps DropdownBaseComponent and keeps the selected index itself, starting at 0. Callers only
 * give a label, the items and a selection callback.
 */
package link.smartcity.uikit.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.theme.UIKitTheme

@Composable
fun Dropdown(
    label: String,
    items: List<String>,
    onItemSelected: (itemIndex: Int, item: String) -> Unit
) {
    // remember keeps the index across recompositions. It starts again at 0 when the composable
    // leaves the composition and comes back.
    var selectedIndex by remember { mutableStateOf(0) }
    DropdownBaseComponent(
        label,
        items,
        selectedIndex,
        onItemSelected,
    ) {
        // The trailing lambda gets the newly chosen index and stores it. This recomposes the base
        // component with the new selection.
        selectedIndex = it
    }
}

@Preview
@Composable
private fun DropdownPreview() {
    UIKitTheme {
        Dropdown(
            label = "Motiu",
            items = listOf("Motiu", "Peticions Ajuntament"),
            onItemSelected = { _, _ -> },
        )
    }
}
