/*
 * Draws a horizontal scrollbar over a LazyList's content. The bar's position and width are
 * proportional to the first visible index and to the number of visible items. The private builder
 * returns a ContentDrawScope lambda. drawHorizontalScrollbar wraps the plain alpha in a state and
 * runs that lambda on its own receiver.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import link.smartcity.uikit.theme.slateGray

/**
 * The bar is drawn only when at least one item is visible and fewer items are visible than
 * elementsListSize.
 */
private fun simpleHorizontalScrollbarContent(
    state: LazyListState,
    elementsListSize: Int,
    xOffset: Dp,
    height: Dp,
    alpha: State<Float>
): ContentDrawScope.() -> Unit = {
    drawContent()

    val layoutInfo = state.layoutInfo
    val firstVisibleElementIndex = layoutInfo.visibleItemsInfo.firstOrNull()?.index
    val needDrawScrollbar =
        elementsListSize - layoutInfo.visibleItemsInfo.size > 0 && firstVisibleElementIndex != null

    // Draw scrollbar only when not all elements are visible
    if (needDrawScrollbar) {
        // Each item gets an equal share of the draw width, based on layoutInfo.totalItemsCount.
        // For example, a 300px width and 10 items give 30px each. A first visible index of 2 then
        // puts the bar at x 60, and 4 visible items make it 120px wide.
        val elementWidth = size.width / layoutInfo.totalItemsCount
        val scrollbarOffsetX = firstVisibleElementIndex * elementWidth
        val scrollbarWidth = layoutInfo.visibleItemsInfo.size * elementWidth

        // The top edge is at minus xOffset, so the bar rises above the content's top by that
        // distance.
        drawRect(
            color = slateGray,
            topLeft = Offset(scrollbarOffsetX, -xOffset.toPx()),
            size = Size(scrollbarWidth, height.toPx()),
            alpha = alpha.value
        )
    }
}

/**
 * The scrollbar drawing of Modifier.simpleHorizontalScrollbar, run inside its drawWithContent.
 */
internal fun ContentDrawScope.drawHorizontalScrollbar(
    state: LazyListState,
    elementsListSize: Int,
    xOffset: Dp,
    height: Dp,
    alpha: Float
) = simpleHorizontalScrollbarContent(state, elementsListSize, xOffset, height, mutableStateOf(alpha)).invoke(this)
