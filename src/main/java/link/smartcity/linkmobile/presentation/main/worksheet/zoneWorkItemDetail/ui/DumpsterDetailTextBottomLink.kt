/*
 * Constraint block that stacks an element under textElement with a small100 gap above it. Only the
 * top is linked here, with no horizontal link.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class DumpsterDetailTextBottomLink(
        private val textElement: ConstrainedLayoutReference,
        private val small100: Dp
) : (ConstrainScope) -> Unit {
    
    override fun invoke(constrainedScope: ConstrainScope): Unit = constrainedScope.run {
        top.linkTo(anchor = textElement.bottom, margin = small100)
    }
}
