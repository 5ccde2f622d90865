/*
 * Places an element between the parent's top edge and the top of the given card, so its vertical
 * span ends where the card begins.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HeaderConstraints(
    private val card: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(card.top)
    }
}
