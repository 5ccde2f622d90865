/*
 * Draws one tappable, circular logical-element item for a lazy list, with a count of its unclosed
 * tickets. Three circles are stacked in a centered Box: an outer circle tinted by selection, a
 * white middle circle, and an inner disc tinted by the element's fraction type. The ticket count
 * goes on top. The private builder returns a LazyItemScope lambda, and LogicalElementItem runs
 * that lambda on its own receiver. Items that share one selectedPosition state compare their index
 * against it, and a click writes the item's index there before calling onClick.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.ContextCompat
import com.google.accompanist.drawablepainter.DrawablePainter
import link.smartcity.linkmobile.R
import link.smartcity.model.inventory.LogicalElement
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.normal_200
import link.smartcity.uikit.theme.small_0
import link.smartcity.uikit.theme.small_325
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.white

/**
 * Each layer gets its own drawable and tint. The disc's tint comes from fractionTypeDescription:
 * "organica", "envas", "paper" and "vidre" each have a color. "resta" and any other value, null
 * included, fall back to R.color.other. The outer tint is bostonBlue only when index equals
 * selectedPosition.value, otherwise white.
 */
@Composable
private fun logicalElementItemContent(
    index: Int,
    element: LogicalElement,
    interactionSource: MutableInteractionSource,
    selectedPosition: MutableState<Int>,
    onClick: (LogicalElement) -> Unit,
    tickets: List<Ticket>
): @Composable LazyItemScope.() -> Unit = {
    val context = LocalContext.current
    val whiteOrSelectedColor = if (index == selectedPosition.value) R.color.bostonBlue else R.color.white

    val logicalElementContainer = ContextCompat.getDrawable(context, R.drawable.background_logical_element)
    when (element.fractionTypeDescription) {
        "resta" -> logicalElementContainer?.setTint(context.getColor(R.color.other))
        "organica" -> logicalElementContainer?.setTint(context.getColor(R.color.organic))
        "envas" -> logicalElementContainer?.setTint(context.getColor(R.color.can))
        "paper" -> logicalElementContainer?.setTint(context.getColor(R.color.paper))
        "vidre" -> logicalElementContainer?.setTint(context.getColor(R.color.glass))
        else -> logicalElementContainer?.setTint(context.getColor(R.color.other))
    }

    val logicalElementBackgroundSelected = ContextCompat.getDrawable(context, R.drawable.background_logical_element)
    val logicalElementBackgroundUnselected = ContextCompat.getDrawable(context, R.drawable.background_logical_element)

    logicalElementBackgroundSelected?.setTint(context.getColor(whiteOrSelectedColor))
    logicalElementBackgroundUnselected?.setTint(context.getColor(R.color.white))

    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    selectedPosition.value = index
                    onClick(element)
                }
            )
            .padding(small_50),
        contentAlignment = Alignment.Center
    ) {
        // Box draws later children over earlier ones. The largest circle (normal_200) goes first
        // so it sits beneath the others, and any part left uncovered shows the selection tint.
        logicalElementBackgroundSelected?.let {
            Image(
                painter = DrawablePainter(logicalElementBackgroundSelected),
                contentDescription = null,
                modifier = Modifier
                    .size(normal_200)
                    .clip(CircleShape)
            )
        }

        // The white small_325 circle lies over the outer circle. The outer circle's color shows
        // only in the margin that this size difference leaves.
        logicalElementBackgroundUnselected?.let {
            Image(
                painter = DrawablePainter(logicalElementBackgroundUnselected),
                contentDescription = null,
                modifier = Modifier
                    .size(small_325)
                    .clip(CircleShape)
            )
        }

        // The fraction-tinted disc (normal_150) is drawn over both circles.
        logicalElementContainer?.let {
            Image(
                painter = DrawablePainter(logicalElementContainer),
                contentDescription = null,
                modifier = Modifier
                    .size(normal_150)
                    .clip(CircleShape)
            )
        }

        // Only tickets whose taskExtraInfo.logicalElementId equals this element's id and whose
        // state is not CLOSED are counted. For example, three matching tickets with one CLOSED
        // give the label "2". The count is recomputed from the whole list on every composition.
        val openTickets = tickets.filter { it.taskExtraInfo.logicalElementId == element.id && it.state != TicketStatus.CLOSED }

        // No label is drawn when the count is zero. Because the label is the last child, it sits
        // on top of the disc, centered by the Box.
        if (openTickets.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(bottom = small_0),
                text = openTickets.size.toString(),
                color = white,
                style = BODY_REGULAR_TUNDORA,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * One logical element of the dumpster's LazyRow, drawn by logicalElementItemContent.
 */
@Composable
internal fun LazyItemScope.LogicalElementItem(
    index: Int,
    element: LogicalElement,
    interactionSource: MutableInteractionSource,
    selectedPosition: MutableState<Int>,
    onClick: (LogicalElement) -> Unit,
    tickets: List<Ticket>
) = logicalElementItemContent(index, element, interactionSource, selectedPosition, onClick, tickets).invoke(this)
