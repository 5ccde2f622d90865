/*
 * Constraint block that pins a composable to the parent's top-start corner, with a normal_100
 * margin on both the top and start edges.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.constraintlayout.compose.ConstrainScope
import link.smartcity.uikit.theme.normal_100

private object TopStartToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, normal_100)
            start.linkTo(parent.start, normal_100)
        }
    }
}
