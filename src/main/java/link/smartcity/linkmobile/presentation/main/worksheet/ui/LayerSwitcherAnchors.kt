/*
 * Constraint block that aligns a composable's top and end edges with layerSwitcherButton, so it
 * sits over that button's top-end corner with no margin.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class LayerSwitcherAnchors(private val layerSwitcherButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(layerSwitcherButton.top)
            end.linkTo(layerSwitcherButton.end)
        }
    }
}
