/*
 * Renders a read-only outlined field with an anchored menu listing every item. Only the
 * open/closed flag is local state; the selection lives in the caller's selectedIndex. The field's
 * text changes only when the caller passes a new index. A tap on an item closes the menu first,
 * then calls onIndexChanged and then onItemSelected, in that order.
 */
package link.smartcity.uikit.dropdown

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.mischka

/**
 * Exposed dropdown menu shared by [Dropdown] and [DropdownSelectableIndex]: the read-only field shows
 * items[selectedIndex]; picking an item reports its index through [onIndexChanged] and then index and
 * item through [onItemSelected].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DropdownBaseComponent(
    label: String,
    items: List<String>,
    selectedIndex: Int,
    onItemSelected: (Int, String) -> Unit,
    onIndexChanged: (Int) -> Unit
) {
    // remember keeps the open state across recompositions. The menu starts closed each time this
    // composable enters composition.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
        // getOrElse shows an empty field when selectedIndex is out of range, for example -1 for no
        // selection, or any index when items is empty. onValueChange is a no-op because the field
        // is read-only.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = items.getOrElse(selectedIndex) { "" },
            onValueChange = {},
            readOnly = true,
            label = { Text(text = label, style = BODY_REGULAR_GRAY) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            textStyle = BODY_REGULAR_TUNDORA,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = bostonBlue,
                unfocusedBorderColor = mischka,
                focusedLabelColor = bostonBlue
            )
        )
        // Dismissing the menu only closes it. Neither callback runs, so the caller's selection is
        // unchanged.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each item reports its position in items. Two identical strings are still told apart
            // by their index.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onIndexChanged(index)
                    onItemSelected(index, item)
                }) {
                    Text(text = item, style = BODY_REGULAR_TUNDORA)
                }
            }
        }
    }
}
