/*
 * Links bottom, start and end to the parent with no margins, so the composable sits flush on the
 * bottom edge, centred horizontally.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.constraintlayout.compose.ConstrainScope

private object TicketMapItemsBottomStartEndCard : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
