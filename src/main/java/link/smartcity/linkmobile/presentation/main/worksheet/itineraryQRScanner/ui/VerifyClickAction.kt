/*
 * Clears focus, then hands the name state's current text to the verify callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

private class VerifyClickAction(
    private val focusManager: FocusManager,
    private val verifyButtonClicked: (String) -> Unit,
    private val nameState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // The value is read when the click happens, so it reflects the latest edit.
        verifyButtonClicked(nameState.value)
    }
}
