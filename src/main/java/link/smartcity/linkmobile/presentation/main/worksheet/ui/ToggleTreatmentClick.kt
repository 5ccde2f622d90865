/*
 * Callback that only forwards each call to onToggleTreatmentClick.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

private class ToggleTreatmentClick(private val onToggleTreatmentClick: () -> Unit) : () -> Unit {
    override fun invoke() = onToggleTreatmentClick.invoke()
}
