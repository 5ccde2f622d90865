/*
 * A constraint block that places the layer switcher panel just below the layer switcher button,
 * pinned to the parent's end edge.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100

/**
 * ConstrainScope for aligning the layer switcher panel under the layer switcher button
 *
 */
private class LayerSwitcherButtonConstraints(
	private val layerSwitcherButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
	override fun invoke(constraintSet: ConstrainScope) {
		constraintSet.top.linkTo(layerSwitcherButton.bottom, margin = small_100)
		// Links to the parent's end rather than the button's, so the panel's end edge does not
		// depend on where the button ends.
		constraintSet.end.linkTo(constraintSet.parent.end, margin = normal_100)
	}
}
