/*
 * Places a composable just below the layer-switcher reference, offset by small_100, while its end
 * edge follows the parent's end, inset by normal_100.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100

private class TicketMapItemsBelowLayerSwitcher(
    private val layerSwitcherButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The top follows the switcher's bottom, not its top, so the two never overlap
            // vertically.
            top.linkTo(layerSwitcherButton.bottom, small_100)
            end.linkTo(parent.end, normal_100)
        }
    }
}
