/*
 * Raises the shared layer-switcher flag; WorkSheetMapStyleClicked lowers it again.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.runtime.MutableState

internal class WorkSheetMapShowLayerSwitcher(private val showLayerSwitcherDelegate: MutableState<Boolean>) :
  () -> Unit
{
  override fun invoke()
  {
    showLayerSwitcherDelegate.value = true
  }
}
