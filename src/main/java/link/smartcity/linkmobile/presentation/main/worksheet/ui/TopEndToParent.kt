/*
 * Constraint block that pins a composable to the parent's top-end corner, with a normal_100 margin
 * on both the top and end edges.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.constraintlayout.compose.ConstrainScope
import link.smartcity.uikit.theme.normal_100

private object TopEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, normal_100)
            end.linkTo(parent.end, normal_100)
        }
    }
}
