/*
 * Constraint lambda that pins a composable to the parent's bottom edge and centers it horizontally
 * between the parent's start and end.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail.ui

import androidx.constraintlayout.compose.ConstrainScope

object FloatingActionButtonBottomConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }

}
