/*
 * A single shared no-argument () -> Unit object whose invoke does nothing.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

internal object WorkSheetListNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
