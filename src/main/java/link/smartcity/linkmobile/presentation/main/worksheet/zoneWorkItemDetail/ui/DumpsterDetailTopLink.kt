package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors the top of the constrained element to the top of the parent.
 */
private object DumpsterDetailTopLink : (ConstrainScope) -> Unit {
    
    /**
     * Only the top edge is pinned here; start, end and bottom stay unconstrained.
     */
    override fun invoke(constrainedScope: ConstrainScope): Unit = constrainedScope.run {
        top.linkTo(parent.top)
    }
}
