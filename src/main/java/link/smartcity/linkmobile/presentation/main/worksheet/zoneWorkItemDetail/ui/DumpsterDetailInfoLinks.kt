/*
 * Constraint block that aligns an element's start with textElementInfo's start and its bottom with
 * textFraction's bottom, so it shares that column and that row.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class DumpsterDetailInfoLinks(
        private val textElementInfo: ConstrainedLayoutReference,
        private val textFraction: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    
    override fun invoke(constrainedScope: ConstrainScope): Unit = constrainedScope.run {
        start.linkTo(textElementInfo.start)
        bottom.linkTo(textFraction.bottom)
    }
}
