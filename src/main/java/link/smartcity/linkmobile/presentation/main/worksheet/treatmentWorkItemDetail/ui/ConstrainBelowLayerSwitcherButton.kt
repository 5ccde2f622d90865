/*
 * Constraint block that puts a composable below a given button, spaced by the small_100 theme
 * margin, with its end kept normal_100 in from the parent's end.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100

private class ConstrainBelowLayerSwitcherButton(private val layerSwitcherButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(layerSwitcherButton.bottom, small_100)
            end.linkTo(parent.end, normal_100)
        }
    }
}
