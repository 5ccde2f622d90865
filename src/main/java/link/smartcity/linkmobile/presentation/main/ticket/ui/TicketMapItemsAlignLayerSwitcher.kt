/*
 * Pins a composable's top and end edges to the same edges of the given layer-switcher reference,
 * with no margins, so both share one top-end corner.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TicketMapItemsAlignLayerSwitcher(
    private val layerSwitcherButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(layerSwitcherButton.top)
            end.linkTo(layerSwitcherButton.end)
        }
    }
}
