/*
 * Constraint block that stacks a composable under layerSwitcherButton with a small_100 gap and
 * pins its end to the parent with a normal_100 margin.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100

private class LayerSwitcherBelowAnchors(private val layerSwitcherButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(layerSwitcherButton.bottom, small_100)
            // The end edge follows the parent, not the button.
            end.linkTo(parent.end, normal_100)
        }
    }
}
