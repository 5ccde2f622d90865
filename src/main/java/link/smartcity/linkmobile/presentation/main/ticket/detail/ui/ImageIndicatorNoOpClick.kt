/*
 * Click handler that does nothing when invoked and returns Unit.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail.ui

object ImageIndicatorNoOpClick : () -> Unit {

    override fun invoke() = Unit

}
