/*
 * Callback that switches the shared drag-map state on; it only ever writes true.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.MutableState

class EnableDragMapAction(
    private val dragMapEnabledState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dragMapEnabledState.value = true
    }
}
