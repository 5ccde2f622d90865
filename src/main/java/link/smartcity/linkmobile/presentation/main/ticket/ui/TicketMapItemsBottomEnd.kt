/*
 * Anchors a composable in the parent's bottom-end corner, inset by the theme's normal_100 margin
 * from both the end and bottom edges.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.constraintlayout.compose.ConstrainScope
import link.smartcity.uikit.theme.normal_100

private object TicketMapItemsBottomEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end, normal_100)
            bottom.linkTo(parent.bottom, normal_100)
        }
    }
}
