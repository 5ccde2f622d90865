/*
 * Links all four edges to the parent with no margins, so the composable is centred in both axes,
 * stretching only if its size allows.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.constraintlayout.compose.ConstrainScope

private object TicketMapItemsFillParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
