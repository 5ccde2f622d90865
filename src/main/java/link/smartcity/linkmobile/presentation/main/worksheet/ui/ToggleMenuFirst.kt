/*
 * Callback that flips the shared showMenu state, opening the menu when closed and closing it when
 * open.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.runtime.MutableState

private class ToggleMenuFirst(private val showMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMenu.value = !showMenu.value
    }
}
