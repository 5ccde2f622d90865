/*
 * Turns a SwipeableState's current offset into a horizontal-only IntOffset. It can be used
 * wherever a density-to-offset function is expected.
 */
package de.belravia.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
internal class RevealSwipeOffset(private val state: SwipeableState<RevealValue>) :
    (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        // Rounds the float offset to the nearest pixel. The y offset stays zero and the density is
        // ignored.
        return IntOffset(state.offset.value.roundToInt(), 0)
    }
}
