package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * ConstrainScope for parent filling, i.e. top and bottom linked to the parent's top and bottom
 *
 */
private class ParentFillConstraints : (ConstrainScope) -> Unit {
	override fun invoke(constraintSet: ConstrainScope) {
		// Only vertical edges are linked; horizontal position is left to other constraints.
		constraintSet.top.linkTo(constraintSet.parent.top)
		constraintSet.bottom.linkTo(constraintSet.parent.bottom)
	}
}
