/*
 * Adapts a click callback so it reports the id of the element currently held in shared state, or
 * null when nothing is selected.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.MutableState

import link.smartcity.model.inventory.LogicalElement

private class AddDumpsterOperationAction(
        private val onAddDumpsterOperationClicked: (String?) -> Unit,
        private val elementState: MutableState<LogicalElement?>
) : () -> Unit {
    
    override fun invoke(): Unit = elementState.value.let { onAddDumpsterOperationClicked(it?.id) }
}
