/*
 * Click handler for one list row, which records the row's index as the selected position and then
 * passes the row's element to onClick.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.MutableState

import link.smartcity.model.inventory.LogicalElement

private class LogicalElementItemClick(
        private val index: Int,
        private val onClick: (LogicalElement) -> Unit,
        private val element: LogicalElement,
        private val selectedPosition: MutableState<Int>
) : () -> Unit {
    
    override fun invoke() {
        // Setting the position first means the state already shows this row when onClick runs.
        selectedPosition.value = index
        onClick(element)
    }
}
