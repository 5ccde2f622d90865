/*
 * Drops a composable normal_100 below the parent's top and links start and end to the parent
 * without margins, centring it horizontally.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.constraintlayout.compose.ConstrainScope
import link.smartcity.uikit.theme.normal_100

private object TicketMapItemsTopStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, normal_100)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
