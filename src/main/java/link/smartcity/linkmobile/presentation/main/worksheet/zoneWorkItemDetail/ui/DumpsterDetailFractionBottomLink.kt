/*
 * Constraint block that places an element below textFraction with a small100 gap. Only the top is
 * linked, so this block sets no horizontal position.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class DumpsterDetailFractionBottomLink(
        private val textFraction: ConstrainedLayoutReference,
        private val small100: Dp
) : (ConstrainScope) -> Unit {
    
    override fun invoke(constrainedScope: ConstrainScope): Unit = constrainedScope.run {
        top.linkTo(anchor = textFraction.bottom, margin = small100)
    }
}
