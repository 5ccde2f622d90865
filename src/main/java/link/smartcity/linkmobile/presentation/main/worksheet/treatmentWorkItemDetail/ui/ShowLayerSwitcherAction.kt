/*
 * Sets the given layer-switcher flag to true; repeated calls leave it true and do not toggle it.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.compose.runtime.MutableState

private class ShowLayerSwitcherAction(private val showLayerSwitcher: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showLayerSwitcher.value = true
    }
}
