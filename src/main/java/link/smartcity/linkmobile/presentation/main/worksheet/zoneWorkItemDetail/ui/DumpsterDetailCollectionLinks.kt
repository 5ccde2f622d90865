/*
 * Constraint block that aligns an element's start with textElementInfo's start and its bottom with
 * textCollectionTypeCode's bottom, so the element lines up with that column and that row.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class DumpsterDetailCollectionLinks(
        private val textElementInfo: ConstrainedLayoutReference,
        private val textCollectionTypeCode: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    
    override fun invoke(constrainedScope: ConstrainScope): Unit = constrainedScope.run {
        start.linkTo(textElementInfo.start)
        bottom.linkTo(textCollectionTypeCode.bottom)
    }
}
