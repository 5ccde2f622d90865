/*
 * Stores each received string in the shared name state, replacing whatever value it held before.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ui

import androidx.compose.runtime.MutableState

private class ManualCodeNameChangeAction(
    private val nameState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        nameState.value = value
    }
}
