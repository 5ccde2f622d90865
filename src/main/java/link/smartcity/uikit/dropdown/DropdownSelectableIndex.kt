package link.smartcity.uikit.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.theme.UIKitTheme

/**
 * Uses initial selectedIndex param and returns selectedIndex when an item is selected
 *
 * @param label identifies the purpose of the exposed dropdown menu.
 * @param items the list of items to be shown on the exposed dropdown menu
 * @param selectedIndexDefault selects an item in the list and displays it in the text field
 * @param onItemSelected returns the selected index when a new item is selected
 */
@Composable
fun DropdownSelectableIndex(
    label: String,
    items: List<String>,
    selectedIndexDefault: Int = 0,
    onItemSelected: (Int, String) -> Unit,
) {
    // Falls back to the first item when the default index is out of range
    var selectedIndex by remember { mutableStateOf(if (items.size > selectedIndexDefault) selectedIndexDefault else 0) }
    // The clamped index goes to DropdownBaseComponent, and the trailing lambda writes each newly
    // picked index back into selectedIndex. With three items, a default of 5 becomes 0, and an
    // empty list also yields 0.
    DropdownBaseComponent(
        label = label, items = items, selectedIndex = selectedIndex, onItemSelected = onItemSelected
    ) { selectedIndex = it }
}

@Preview
@Composable
private fun DropdownPreview() {
    UIKitTheme {
        DropdownSelectableIndex(
            label = "Test",
            items = listOf("1st", "2nd", "3rd"),
            selectedIndexDefault = 1,
            onItemSelected = { _, _ -> }
        )
    }
}
