/*
 * Anchors a composable in the parent's top-end corner, inset by the theme's normal_100 margin from
 * both the top and end edges.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.constraintlayout.compose.ConstrainScope
import link.smartcity.uikit.theme.normal_100

private object TicketMapItemsTopEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, normal_100)
            end.linkTo(parent.end, normal_100)
        }
    }
}
