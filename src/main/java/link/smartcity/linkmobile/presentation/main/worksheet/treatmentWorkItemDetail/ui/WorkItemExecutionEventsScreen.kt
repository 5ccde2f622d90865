/*
 * Renders the collapsible list of execution events for a work item, plus a loading state.
 * ExecutionEventExpandableList owns the expanded flag and passes it to
 * ExecutionEventExpandableRow, which draws a header with the event count and a rotating arrow and
 * calls its content slot only while expanded. That slot holds ExecutionEventList, a LazyColumn of
 * ExecutionEventRow items separated by white dividers. Each row turns a tap into onClick with its
 * own event. ExecutionEventsLoading is a standalone spinner, and the preview functions render
 * these composables with sample events inside UIKitTheme.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.formatToUIDate
import link.smartcity.linkmobile.framework.common.formatToUITime
import link.smartcity.linkmobile.framework.common.isToday
import link.smartcity.linkmobile.framework.common.isYesterday
import link.smartcity.model.execution_event.EventGroup
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.model.execution_event.validExecutionEvent
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.pippin
import link.smartcity.uikit.theme.white

@ExperimentalAnimationApi
@Composable
fun ExecutionEventExpandableList(
    executionEvents: List<ExecutionEvent>,
    onClick: (ExecutionEvent) -> Unit,
) {
    // An empty list emits nothing at all, not even the header, so callers get no "0 incidences"
    // row.
    if (executionEvents.isNotEmpty()) {
        // The list starts collapsed, and the flag survives recompositions only while this
        // composable stays in composition.
        var expanded by remember { mutableStateOf(false) }
        // More than five events caps the list at 30% of the available height, so the LazyColumn
        // scrolls inside it. For example, 6 events get fillMaxHeight(0.30f), while exactly 5 wrap
        // to their own height.
        val modifier: Modifier = if (executionEvents.size > 5)
            Modifier.fillMaxHeight(0.30f) else Modifier.wrapContentHeight()
        // animateContentSize animates the height change when the list appears or disappears on
        // toggle.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
        ) {
            ExecutionEventExpandableRow(
                incidencesCounter = executionEvents.size,
                expandedState = expanded,
                onExpand = { expanded = !expanded }) {
                // The row already calls this slot only when expanded, so both checks must hold for
                // the list to show.
                if (expanded) ExecutionEventList(
                    executionEvents = executionEvents,
                    modifier = modifier,
                    onClick = onClick)
            }
        }
    }
}

@Composable
fun ExecutionEventList(
    executionEvents: List<ExecutionEvent>,
    modifier: Modifier = Modifier,
    onClick: (ExecutionEvent) -> Unit
) {
    LazyColumn(modifier = modifier) {
        // One lazy item is added per event with no key, so items are tracked by their position in
        // the list.
        executionEvents.forEach {
            item {
                ExecutionEventRow(executionEvent = it, onClick)
                // The divider sits inside each item, so it also appears after the last row.
                Divider(color = white)
            }
        }
    }
}

@Composable
fun ExecutionEventExpandableRow(
    incidencesCounter: Int,
    expandedState: Boolean,
    onExpand: () -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // The plural form is chosen from the count by the locale's quantity rules, for example one
    // form for 1 and another for 3. The number itself is prepended by hand in the Text below,
    // because no format arguments are passed here.
    val incidenceText = context.resources.getQuantityString(
        R.plurals.execution_incidences_plurals,
        incidencesCounter
    )

    // The arrow drawable points up, so it is rotated 180 degrees while collapsed and 0 when
    // expanded, and the angle animates between the two.
    val angle by animateFloatAsState(targetValue = if (expandedState.not()) 180F else 0F)

    // The whole header row, including its padding, is the tap target for toggling.
    Row(
        modifier = Modifier
            .clickable { onExpand.invoke() }
            .padding(dimensionResource(id = R.dimen.normal_100)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 1:5:1 give the leading spacer the same share as the arrow, which keeps the count
        // text visually centred.
        Spacer(Modifier.weight(1f))
        Text(
            text = "$incidencesCounter $incidenceText",
            modifier = Modifier
                .weight(5f)
                .wrapContentWidth(Alignment.CenterHorizontally),
            color = persimmon,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        Image(
            painter = painterResource(id = R.drawable.ic_arrow_up),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .height(dimensionResource(id = R.dimen.normal_100))
                .width(dimensionResource(id = R.dimen.normal_100))
                .wrapContentWidth(Alignment.End)
                .rotate(angle),
        )
    }

    // The content is emitted after the Row rather than inside it, so it stacks below the header in
    // the caller's Column.
    if (expandedState) {
        content()
    }
}

@Composable
fun ExecutionEventRow(
    executionEvent: ExecutionEvent,
    onClick: (ExecutionEvent) -> Unit
) {
    // Groups not listed here fall through to the alert icon.
    val icon = when (executionEvent.eventGroup) {
        EventGroup.DES -> R.drawable.ic_download
        EventGroup.ANL -> R.drawable.ic_annulment
        EventGroup.APS -> R.drawable.ic_sync
        else -> R.drawable.ic_alert
    }

    // clickable comes before background and padding, so taps on the padded area also register.
    Row(
        modifier = Modifier
            .clickable { onClick(executionEvent) }
            .background(persimmon)
            .padding(dimensionResource(id = R.dimen.normal_100))
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.small_50))
                .height(dimensionResource(id = R.dimen.normal_100))
                .width(dimensionResource(id = R.dimen.normal_100))
        )

        Spacer(Modifier.width(dimensionResource(id = R.dimen.normal_100)))

        // The text reads "(code) description", is limited to 60% of the row width and is cut to
        // one line with an ellipsis.
        Text(
            text = "(${executionEvent.incidenceTypeCode}) ${executionEvent.incidenceTypeDescription}",
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .wrapContentWidth(Alignment.Start),
            color = white,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2
        )

        Spacer(Modifier.width(dimensionResource(id = R.dimen.small_100)))

        // The date part shows the today or yesterday string when it applies and a formatted date
        // otherwise. The time is always appended after a space.
        Text(
            text = "${
                if (isToday(executionEvent.datetime)) stringResource(R.string.today)
                else if (isYesterday(executionEvent.datetime)) stringResource(R.string.yesterday)
                else formatToUIDate(executionEvent.datetime)
            } ${executionEvent.datetime.formatToUITime()}",
            color = pippin,
            style = MaterialTheme.typography.caption
        )

        Spacer(Modifier.width(dimensionResource(id = R.dimen.small_100)))

        // This column fills whatever width is left, and End alignment pins the arrow to the right
        // edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.normal_100))
                    .height(dimensionResource(id = R.dimen.normal_100)),
                colorFilter = ColorFilter.tint(white)
            )
        }
    }
}

@Composable
fun ExecutionEventsLoading() {
    // The vertical padding gives the spinner and label a fixed block of space while events load.
    Column(
        modifier = Modifier
            .padding(vertical = dimensionResource(id = R.dimen.large_175))
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator(color = persimmon)
        Spacer(Modifier.height(dimensionResource(id = R.dimen.normal_100)))
        Text(
            text = stringResource(id = R.string.loading),
            color = persimmon,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body2
        )
    }
}

@ExperimentalAnimationApi
@Composable
fun ExecutionEventExpandableRowMultiEventsPreview() {
    UIKitTheme {
        // This preview uses three events, below the five-event threshold, so the expanded list
        // wraps its content.
        ExecutionEventExpandableList(
            (1..3).map { ExecutionEvent.validExecutionEvent() }, {})
    }
}

@ExperimentalAnimationApi
@Composable
fun ExecutionEventExpandableRowSingleEventPreview() {
    UIKitTheme {
        // A single event exercises the singular plural form in the header.
        ExecutionEventExpandableList(
            listOf(ExecutionEvent.validExecutionEvent()), {})
    }
}

@Composable
fun ExecutionEventRowPreview() {
    val event = ExecutionEvent.validExecutionEvent()
    UIKitTheme {
        ExecutionEventRow(
            executionEvent = event,
            onClick = {}
        )
    }
}

@Composable
fun ExecutionEventListPreview() {
    val event = ExecutionEvent.validExecutionEvent()
    UIKitTheme {
        // This preview calls ExecutionEventList directly with the default Modifier, so no height
        // cap applies. The long first description exercises the ellipsis, and the copies reuse the
        // same sample data.
        ExecutionEventList(
            executionEvents = listOf(
                event.copy(incidenceTypeDescription = "Per desplaçament de la cuba per càrrega del camió en mal estat"),
                event.copy(incidenceTypeDescription = "Per avaria"),
                event.copy(),
                event.copy(),
                event.copy()
            ),
            onClick = {}
        )
    }
}

@Composable
fun ExecutionEventsLoadingPreview() {
    UIKitTheme {
        // This preview shows the loading state on its own inside the theme.
        ExecutionEventsLoading()
    }
}
