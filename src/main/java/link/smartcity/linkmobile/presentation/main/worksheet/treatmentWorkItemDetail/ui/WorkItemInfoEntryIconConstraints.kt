package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import link.smartcity.uikit.theme.small_100

/**
 * Places the element after the icon's end edge, small_100 apart, top-aligned with the parent.
 */
private class WorkItemInfoEntryIconConstraints(private val icon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(icon.end, margin = small_100)
        }
    }
}
