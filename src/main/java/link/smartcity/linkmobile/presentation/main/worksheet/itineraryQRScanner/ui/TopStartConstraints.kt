/*
 * Anchors an element to its parent's top-start corner, inset by small_100 from both the top edge
 * and the start edge.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ui

import androidx.constraintlayout.compose.ConstrainScope

import link.smartcity.uikit.theme.small_100

private object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = small_100)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = small_100)
    }
}
