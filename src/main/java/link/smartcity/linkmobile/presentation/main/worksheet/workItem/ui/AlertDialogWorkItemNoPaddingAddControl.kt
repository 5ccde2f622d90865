/*
 * Handles an add press. When isInternetAvailable reports a connection, it passes the selected
 * index and text to onAddControlPressed, sets loading and clears noInternet. When offline, it
 * skips the callback, clears loading and sets noInternet.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import android.content.Context

import androidx.compose.runtime.MutableState

import link.smartcity.linkmobile.framework.common.isInternetAvailable

private class AlertDialogWorkItemNoPaddingAddControl(
	private val context: Context,
	private val onAddControlPressed: (Int, String) -> Unit,
	private val textState: MutableState<String>,
	private val selectedControlIndex: MutableState<Int>,
	private val isLoading: MutableState<Boolean>,
	private val noInternet: MutableState<Boolean>
) : () -> Unit {
	
	override fun invoke() {
		if (isInternetAvailable(context)) {
			onAddControlPressed(selectedControlIndex.value, textState.value)
			isLoading.value = true
			noInternet.value = false
		} else {
			isLoading.value = false
			noInternet.value = true
		}
	}
}
