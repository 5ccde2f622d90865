/*
 * Constraint block that anchors a composable to the parent's top-end corner, inset on both edges
 * by the normal_100 theme margin.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import link.smartcity.uikit.theme.normal_100

private object ConstrainTopEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, normal_100)
            end.linkTo(parent.end, normal_100)
        }
    }
}
