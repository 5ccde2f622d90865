/*
 * Selection callback that writes the tapped element into the shared state, so each call replaces
 * any earlier selection.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.MutableState

import link.smartcity.model.inventory.LogicalElement

private class ElementSelectionHandler(private val elementState: MutableState<LogicalElement?>) : (LogicalElement) -> Unit {
    
    override fun invoke(logicalElement: LogicalElement) {
        elementState.value = logicalElement
    }
}
