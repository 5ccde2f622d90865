/*
 * Constraint block that pins a ConstraintLayout child to the parent's start edge and stacks it
 * directly above the card reference passed in.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CardLinkConstraints(private val cardRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScopeAs: ConstrainScope) {
        constraintScopeAs.apply {
            start.linkTo(parent.start)
            bottom.linkTo(cardRef.top)
        }
    }
}
