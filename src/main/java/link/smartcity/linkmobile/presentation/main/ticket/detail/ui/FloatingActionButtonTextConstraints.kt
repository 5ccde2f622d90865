/*
 * Constraint lambda that centers a composable horizontally in the parent and places its bottom
 * against the top of the given text reference, so it sits directly above that text.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FloatingActionButtonTextConstraints(
    private val text: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(text.top)
        }
    }

}
