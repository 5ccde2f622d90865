/*
 * Click callback that closes the logout dialog by writing false to the shared showLogoutDialog
 * state.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.runtime.MutableState

private class DismissLogoutDialog(private val showLogoutDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showLogoutDialog.value = false
    }
}
