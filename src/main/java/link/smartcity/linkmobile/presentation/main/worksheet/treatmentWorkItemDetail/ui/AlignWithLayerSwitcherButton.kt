/*
 * Constraint block that lines a composable up with a given reference, matching its top and end
 * edges with no margins.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class AlignWithLayerSwitcherButton(private val layerSwitcherButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // With no margins, both share the same top-end corner.
            top.linkTo(layerSwitcherButton.top)
            end.linkTo(layerSwitcherButton.end)
        }
    }

}
