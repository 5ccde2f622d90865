/*
 * Constraint block that holds a composable against the parent's start edge, with its bottom
 * resting on the top of a given card reference.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainAboveCard(private val card: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            bottom.linkTo(card.top)
        }
    }
}
