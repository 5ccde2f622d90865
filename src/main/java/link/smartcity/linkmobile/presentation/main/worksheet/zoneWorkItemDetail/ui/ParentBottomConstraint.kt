/*
 * Constraint block that anchors only the bottom edge of a ConstraintLayout child to the parent's
 * bottom and sets no other edge.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope

object ParentBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraintScopeAs: ConstrainScope) {
        constraintScopeAs.apply {
            bottom.linkTo(parent.bottom)
        }
    }
}
