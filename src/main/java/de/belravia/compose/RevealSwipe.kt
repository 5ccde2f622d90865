package de.belravia.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The directions in which the content may be swiped away. */
enum class RevealDirection {
    StartToEnd,
    EndToStart,
}

/**
 * Where the content rests: in place, swiped towards the end (showing the start content) or swiped
 * towards the start (showing the end content).
 */
enum class RevealValue {
    Default,
    FullyRevealedEnd,
    FullyRevealedStart,
}

/**
 * Content that can be swiped sideways by up to [maxRevealDp] to reveal the hidden content behind it:
 * [hiddenContentEnd] (on [backgroundCardEndColor]) when swiped from end to start, [hiddenContentStart]
 * (on [backgroundCardStartColor]) when swiped from start to end. Only the given [directions] swipe.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RevealSwipe(
    modifier: Modifier = Modifier,
    state: SwipeableState<RevealValue> = rememberSwipeableState(RevealValue.Default),
    directions: Set<RevealDirection> = setOf(RevealDirection.StartToEnd, RevealDirection.EndToStart),
    maxRevealDp: Dp = 75.dp,
    backgroundCardStartColor: Color = Color.Transparent,
    backgroundCardEndColor: Color = Color.Transparent,
    shape: Shape = RectangleShape,
    hiddenContentStart: @Composable () -> Unit = {},
    hiddenContentEnd: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val maxRevealPx = with(LocalDensity.current) { maxRevealDp.toPx() }
    val anchors = mutableMapOf(0f to RevealValue.Default)
    if (RevealDirection.StartToEnd in directions) anchors[maxRevealPx] = RevealValue.FullyRevealedEnd
    if (RevealDirection.EndToStart in directions) anchors[-maxRevealPx] = RevealValue.FullyRevealedStart

    Box(modifier = modifier) {
        val offset = state.offset.value
        // Behind the content: the side that the swipe uncovers.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(shape)
                .background(if (offset < 0) backgroundCardEndColor else backgroundCardStartColor)
        ) {
            Box(
                modifier = Modifier
                    .align(if (offset < 0) Alignment.CenterEnd else Alignment.CenterStart)
                    .width(maxRevealDp)
                    .fillMaxHeight()
            ) {
                if (offset < 0) hiddenContentEnd() else if (offset > 0) hiddenContentStart()
            }
        }
        Box(
            modifier = Modifier
                .offset(RevealSwipeOffset(state))
                .swipeable(
                    state = state,
                    anchors = anchors,
                    thresholds = { _, _ -> FractionalThreshold(0.5f) },
                    orientation = Orientation.Horizontal,
                )
        ) {
            content()
        }
    }
}
