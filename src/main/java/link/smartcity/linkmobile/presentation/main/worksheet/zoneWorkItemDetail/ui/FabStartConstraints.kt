/*
 * Constraint block that centres an element horizontally in its parent and places it just above the
 * given text reference.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class FabStartConstraints(
    private val text: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // With no margin given, the bottom edge touches the text's top.
        constrainScope.bottom.linkTo(text.top)
    }
}
