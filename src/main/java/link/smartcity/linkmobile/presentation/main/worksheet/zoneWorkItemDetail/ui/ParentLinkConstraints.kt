/*
 * Constraint block that links all four edges of a ConstraintLayout child to the matching parent
 * edges, so the child is centred in the parent both ways.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope

object ParentLinkConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintScopeAs: ConstrainScope) {
        constraintScopeAs.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
