/*
 * Menu-item callback that opens the logout dialog and closes the menu by writing both shared
 * boolean states in one call.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.runtime.MutableState

private class ShowLogoutDialog(
    private val showLogoutDialog: MutableState<Boolean>,
    private val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showLogoutDialog.value = true
        showMenu.value = false
    }
}
