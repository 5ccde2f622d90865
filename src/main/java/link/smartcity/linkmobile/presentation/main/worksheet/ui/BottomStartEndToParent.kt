/*
 * Constraint block that pins a composable to the bottom of its parent with a normal_100 margin and
 * centres it horizontally between start and end.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.constraintlayout.compose.ConstrainScope
import link.smartcity.uikit.theme.normal_100

private object BottomStartEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom, normal_100)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
