/*
 * Constraint block that places an element just after textElement, separated by the small100
 * margin.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class DumpsterDetailElementLinks(
        private val textElement: ConstrainedLayoutReference,
        private val small100: Dp
) : (ConstrainScope) -> Unit {
    
    override fun invoke(constrainedScope: ConstrainScope): Unit = constrainedScope.run {
        start.linkTo(anchor = textElement.end, margin = small100)
        // Linking both bottom and top to textElement's edges centres the element vertically on
        // that text.
        bottom.linkTo(textElement.bottom)
        top.linkTo(textElement.top)
    }
}
