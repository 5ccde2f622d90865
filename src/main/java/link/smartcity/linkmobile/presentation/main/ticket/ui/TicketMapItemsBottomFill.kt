/*
 * Lifts a composable normal_100 above the parent's bottom and links start and end to the parent
 * with no margins, centring it horizontally.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.constraintlayout.compose.ConstrainScope
import link.smartcity.uikit.theme.normal_100

private object TicketMapItemsBottomFill : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom, normal_100)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
