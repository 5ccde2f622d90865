package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import link.smartcity.uikit.theme.small_25

/**
 * Only the top edge is constrained, offset small_25 from the parent.
 */
private object WorkItemInfoEntryTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, margin = small_25)
        }
    }
}
