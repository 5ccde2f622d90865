package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.runtime.MutableState

private class AlertDialogWorkItemNoPaddingTextChanged(
	private val maxChar: Int,
	private val textState: MutableState<String>,
	private val enableAddedControl: MutableState<Boolean>
) : (String) -> Unit {
	
	override fun invoke(it: String) {
		// Input longer than maxChar is dropped whole, leaving the previous text and the enable
		// flag unchanged.
		if (it.length <= maxChar) {
			textState.value = it
			// Adding is only allowed once more than two characters were entered
			enableAddedControl.value = textState.value.length > 2
		}
	}
}
