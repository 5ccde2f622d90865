package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.constraintlayout.compose.ConstrainScope

import link.smartcity.uikit.theme.normal_100

/**
 * ConstrainScope for linking top and end to the parent's top and end
 *
 */
private class ParentTopEndConstraints : (ConstrainScope) -> Unit {
	override fun invoke(constraintSet: ConstrainScope) {
		// Pins to the parent's top-end corner, inset by normal_100 on both sides. Holds no state.
		constraintSet.top.linkTo(constraintSet.parent.top, margin = normal_100)
		constraintSet.end.linkTo(constraintSet.parent.end, margin = normal_100)
	}
}
