/*
 * Sets the composable against the parent's start edge and rests its bottom on the geolocation
 * card's top, so it stacks directly above that card.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TicketMapItemsStartAboveGeolocation(
    private val geolocationCard: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        with(constrainAs) {
            start.linkTo(parent.start)
            bottom.linkTo(geolocationCard.top)
        }
    }
}
