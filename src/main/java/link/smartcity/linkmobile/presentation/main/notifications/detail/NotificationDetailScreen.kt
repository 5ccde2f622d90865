/*
 * Renders the detail view of a single execution event shown as a notification.
 * NotificationDetailScreen collects the view model's state flow and, once it holds Content, builds
 * a Scaffold. Its top bar shows the event's group icon and incidence type, and its body is a
 * scrollable card of label and value rows in a fixed order. Each row composable emits its own
 * divider after it, so the card reads as a stacked list. Nullable event fields fall back to an
 * empty string, so every row is drawn even when it has no value.
 */
package link.smartcity.linkmobile.presentation.main.notifications.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.formatToUIDatetime
import link.smartcity.linkmobile.presentation.common.UIState
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui.ExecutionEventsLoading
import link.smartcity.model.execution_event.EventGroup
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.model.execution_event.validExecutionEvent
import link.smartcity.uikit.theme.mischka
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.tundora
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.white

@Composable
fun NotificationDetailScreen(
    viewModel: NotificationDetailViewModel,
    onBackClick: () -> Unit
) {
    // collectAsState turns the state flow into Compose state, so each new emission recomposes the
    // screen with the latest value.
    val uiState by viewModel.notificationDetailState.collectAsState()

    // Binding the value to a local val lets the branches smart-cast it. Any state other than
    // Render or Loading draws nothing at all.
    when (val state = uiState) {
        is UIState.Render -> {
            // Only Content is drawn; a Render holding any other content leaves the screen blank.
            // The explicit casts below depend on this check having passed.
            if (state.content is NotificationDetailState.Content) {
                // The event is read once here for the top bar, and again in the body through the
                // same cast.
                val executionEvent = (state.content as NotificationDetailState.Content).executionEvent
                Scaffold(
                    topBar = {
                        TopBarNotificationDetail(
                            executionEvent = executionEvent,
                            onClick = onBackClick
                        )
                    }
                ) {
                    // Modifier.padding(it) applies the Scaffold's inner padding, so the card
                    // starts below the top bar instead of being hidden under it.
                    NotificationDetailCard(
                        Modifier.padding(it),
                        (state.content as NotificationDetailState.Content).executionEvent
                    )
                }
            }
        }
        is UIState.Loading -> ExecutionEventsLoading()
        else -> {}
    }
}

@Composable
fun TopBarNotificationDetail(
    executionEvent: ExecutionEvent,
    onClick: () -> Unit
) {
    // Picks the header icon from the event group. Every group other than DES, ANL and APS falls
    // through to the alert icon.
    val icon = when (executionEvent.eventGroup) {
        EventGroup.DES -> R.drawable.ic_download
        EventGroup.ANL -> R.drawable.ic_annulment
        EventGroup.APS -> R.drawable.ic_sync
        else -> R.drawable.ic_alert
    }

    Column() {
        // Fixed-height header row with the persimmon background; its children are centred
        // vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.large_175))
                .background(persimmon)
                .padding(dimensionResource(id = R.dimen.normal_100)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back arrow tinted white. Only this icon is clickable and it runs onClick, which the
            // screen wires to onBackClick.
            Image(
                painterResource(id = R.drawable.ic_back),
                null,
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.normal_100))
                    .height(dimensionResource(id = R.dimen.normal_100))
                    .clickable(onClick = onClick),
                colorFilter = ColorFilter.tint(white),
            )
            // Spacer that separates the back arrow from the group icon.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.normal_100)))
            // The group icon chosen above, drawn without a tint at a slightly larger size than the
            // back arrow.
            Image(
                painterResource(id = icon),
                null,
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.normal_150))
                    .width(dimensionResource(id = R.dimen.normal_150))
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.small_100)))
            // Title of the form "(code) description". For example, code "X1" with description
            // "Delay" gives "(X1) Delay". It is kept to one line and ellipsized when it is too
            // long.
            Text(
                text = "(${executionEvent.incidenceTypeCode}) ${executionEvent.incidenceTypeDescription}",
                color = white,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

@Composable
private fun NotificationDetailCard(
    modifier: Modifier,
    event: ExecutionEvent
) {
    // Remembering the scroll state keeps the card's scroll offset across recompositions.
    val state = rememberScrollState()
    Surface(modifier = modifier) {
        Column(modifier = Modifier.verticalScroll(state)) {
            // The itinerary row always comes first, followed by the entries in a fixed order.
            NotificationDetailItineraryEntry(
                itineraryCode = event.itineraryCode,
                itineraryColor = event.itineraryColor
            )
            NotificationDetailEntry(
                primaryText = stringResource(id = R.string.incidence_group),
                secondaryText = event.incidenceGroupDescription
            )

            NotificationDetailEntry(
                primaryText = stringResource(id = R.string.incidence_type),
                secondaryText = event.incidenceTypeDescription
            )

            // The event datetime is shown through formatToUIDatetime rather than as its raw value.
            NotificationDetailEntry(
                primaryText = stringResource(id = R.string.insertion),
                secondaryText = formatToUIDatetime(date = event.datetime)
            )
            // A null temporal margin becomes an empty string, so the label still shows next to a
            // blank value. The reason and plate rows below follow the same rule.
            NotificationDetailEntry(
                primaryText = stringResource(id = R.string.temporal_margin),
                secondaryText = event.temporalMargin ?: ""
            )
            NotificationDetailEntry(
                primaryText = stringResource(id = R.string.reason),
                secondaryText = event.reason ?: ""
            )
            NotificationDetailEntry(
                primaryText = stringResource(id = R.string.planned_license_plate),
                secondaryText = event.plannedLicensePlate ?: ""
            )
            NotificationDetailEntry(
                primaryText = stringResource(id = R.string.incidence_license_plate),
                secondaryText = event.incidenceLicensePlate ?: ""
            )
            // Observations use the vertical layout, so long text gets the full width below its
            // label instead of sharing the row's right half.
            NotificationVerticalDetailEntry(
                primaryText = stringResource(id = R.string.observations),
                secondaryText = event.observations ?: ""
            )
            // Fault start and end are formatted only when present; a null gives an empty value
            // rather than a formatted placeholder.
            NotificationDetailEntry(
                primaryText = stringResource(id = R.string.start_fault),
                secondaryText = event.startFault?.let { formatToUIDatetime(date = it) } ?: ""
            )
            NotificationDetailEntry(
                primaryText = stringResource(id = R.string.end_fault),
                secondaryText = event.endFault?.let { formatToUIDatetime(date = it) } ?: ""
            )
        }
    }
}

@Composable
fun NotificationDetailItineraryEntry(
    itineraryCode: String,
    itineraryColor: Int?
) {
    // A null itinerary colour gives a null filter, so the circle drawable is shown untinted.
    // Color(Int) reads the integer as a packed ARGB value.
    val colorFilter = itineraryColor?.let {
        ColorFilter.tint(Color(it))
    }
    Row(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.normal_100))
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label takes half the row width, and the inner row takes the remaining half.
        Text(
            text = stringResource(id = R.string.itinerary_code),
            modifier = Modifier
                .fillMaxWidth(0.5f),
            color = slateGray,
            style = MaterialTheme.typography.body2
        )
        // Arrangement.End pushes the coloured circle and the code to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_itinerary_circle),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.normal_100))
                    .width(dimensionResource(id = R.dimen.normal_100)),
                colorFilter = colorFilter
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.small_100)))
            Text(
                text = itineraryCode,
                modifier = Modifier
                    .wrapContentWidth(),
                color = tundora,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body2
            )
        }
    }
    // The divider is emitted after the Row rather than inside it, so it relies on the calling
    // Column to stack it below. It spans the full width, outside the row's padding.
    Divider(color = mischka)
}

@Composable
fun NotificationDetailEntry(
    primaryText: String,
    secondaryText: String
) {
    Row(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.normal_100))
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label claims half of the padded row width, and the value fills what is left.
        Text(
            text = primaryText,
            modifier = Modifier
                .fillMaxWidth(0.5f),
            color = slateGray,
            style = MaterialTheme.typography.body2
        )
        // The value is end-aligned within the remaining half, so values line up along the right
        // edge.
        Text(
            text = secondaryText,
            modifier = Modifier
                .fillMaxWidth(),
            color = tundora,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.body2
        )
    }
    // Same divider pattern as the itinerary row: it sits after the Row and spans the full width.
    Divider(color = mischka)
}

@Composable
fun NotificationVerticalDetailEntry(
    primaryText: String,
    secondaryText: String
) {
    // Stacks the label above the value, so the value can wrap over several lines.
    Column(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.normal_100))
            .fillMaxWidth()
    ) {
        Text(
            text = primaryText,
            modifier = Modifier
                .fillMaxWidth(0.5f),
            color = slateGray,
            style = MaterialTheme.typography.body2
        )
        // The top padding separates the value from its label. It has no width modifier, so it
        // takes its natural width inside the padded column.
        Text(
            text = secondaryText,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.small_100)),
            color = tundora,
            style = MaterialTheme.typography.body2
        )
    }

    // Divider below the whole vertical block, matching the other entries.
    Divider(color = mischka)
}

@Preview
@Composable
fun NotificationCardDetailPreview() {
    // Builds a sample event with validExecutionEvent, so the card can be previewed without a view
    // model.
    val event = ExecutionEvent.validExecutionEvent()
    // The preview is wrapped in UIKitTheme so that the MaterialTheme typography used by the rows
    // is resolved.
    UIKitTheme {
        NotificationDetailCard(modifier = Modifier, event = event)
    }
}
