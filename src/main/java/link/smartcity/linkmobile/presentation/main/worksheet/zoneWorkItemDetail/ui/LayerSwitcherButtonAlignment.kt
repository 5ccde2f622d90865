package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ConstrainScope for aligning a button with the layer switcher button's top and end
 *
 */
private class LayerSwitcherButtonAlignment(
	private val layerSwitcherButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
	override fun invoke(constraintSet: ConstrainScope) {
		// With no margins, the item shares the button's top-end corner exactly and overlaps it.
		constraintSet.top.linkTo(layerSwitcherButton.top)
		constraintSet.end.linkTo(layerSwitcherButton.end)
	}
}
