/*
 * Pins the bottom edge of the constrained element to its parent's bottom edge, with no margin.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ui

import androidx.constraintlayout.compose.ConstrainScope

private object CardBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
