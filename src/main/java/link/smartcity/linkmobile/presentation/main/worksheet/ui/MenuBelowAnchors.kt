/*
 * Constraint block that stacks a composable below menuButton with a small_100 gap and pins its
 * start to the parent with a normal_100 margin.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100

private class MenuBelowAnchors(private val menuButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(menuButton.bottom, small_100)
            // The start edge follows the parent, not the menu button.
            start.linkTo(parent.start, normal_100)
        }
    }
}
