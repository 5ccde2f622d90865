/*
 * Each call writes the given index into selectedControlIndex and ignores the text argument.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.runtime.MutableState

private class AlertDialogWorkItemNoPaddingSelectIndex(
	private val selectedControlIndex: MutableState<Int>
) : (Int, String) -> Unit {

	override fun invoke(index: Int, text: String) {
		selectedControlIndex.value = index
	}
}
