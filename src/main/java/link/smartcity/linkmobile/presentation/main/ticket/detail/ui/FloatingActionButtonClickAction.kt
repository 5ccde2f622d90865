/*
 * Function object that forwards each invocation to the click callback it was built with.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail.ui

class FloatingActionButtonClickAction(
    private val onFloatActionButtonClicked: () -> Unit
) : () -> Unit {

    override fun invoke() = onFloatActionButtonClicked()

}
