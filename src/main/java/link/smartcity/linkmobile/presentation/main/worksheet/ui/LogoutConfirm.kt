/*
 * Confirm callback for the logout dialog that hides the dialog through the shared state, then runs
 * onLogoutClicked.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.runtime.MutableState

private class LogoutConfirm(
    private val onLogoutClicked: () -> Unit,
    private val showLogoutDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden before the logout callback runs.
        showLogoutDialog.value = false
        onLogoutClicked.invoke()
    }
}
