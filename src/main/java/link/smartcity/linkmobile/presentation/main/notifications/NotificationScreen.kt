/*
 * Builds the notifications screen from the view model's state. NotificationScreen wraps a title
 * bar around ContentScreen, which collects notificationState and picks what to draw. Rendered
 * content goes through ProcessRenderState to either the empty view or NotificationList, while the
 * loading and error states show the empty view with different messages. Every branch that draws
 * sits inside SwipeNotificationLayout, so a pull calls the caller's onRefresh. Each
 * NotificationCard keeps its own read and tapped flags and passes the event to onClick only after
 * a tap.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.formatToUIDate
import link.smartcity.linkmobile.framework.common.formatToUITime
import link.smartcity.linkmobile.framework.common.isToday
import link.smartcity.linkmobile.framework.common.isYesterday
import link.smartcity.linkmobile.presentation.common.UIState
import link.smartcity.model.execution_event.EventGroup
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.model.execution_event.validExecutionEvent
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.aquaPearl
import link.smartcity.uikit.theme.porcelain2
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.tundora
import link.smartcity.uikit.theme.white

@Composable
fun NotificationScreen(
    viewModel: NotificationViewModel,
    onRefresh: () -> Unit,
    onClick: (ExecutionEvent) -> Unit
) {

    // This call sits directly in the composable body, not inside an effect, so a fetch is
    // requested on each composition of this function, not only when the screen first appears.
    viewModel.fetchNotifications()

    // The Scaffold's inner padding becomes ContentScreen's modifier, and SwipeNotificationLayout
    // applies it to SwipeRefresh, so the content starts below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                backgroundColor = MaterialTheme.colors.background,
                title = {
                    Text(
                        text = stringResource(R.string.screen_notifications),
                        style = MaterialTheme.typography.h1
                    )
                },
                contentColor = MaterialTheme.colors.background,
                elevation = dimensionResource(R.dimen.small_25)
            )
        },
        content = { innerPadding ->
            ContentScreen(
                Modifier.padding(innerPadding),
                viewModel,
                onRefresh,
                onClick
            )
        }
    )
}

@Composable
fun ContentScreen(
    modifier: Modifier,
    viewModel: NotificationViewModel,
    onRefresh: () -> Unit,
    onClick: (ExecutionEvent) -> Unit
) {
    // collectAsState makes this function recompose whenever notificationState emits, so the branch
    // below is chosen again for each new state.
    val state = viewModel.notificationState.collectAsState()

    // The Render branch casts its content to NotificationState, so a Render carrying any other
    // type throws here. Any UIState not matched below falls to the else branch and draws nothing.
    when (val value = state.value) {
        is UIState.Render<*> -> ProcessRenderState(
            modifier,
            viewModel,
            value.content as NotificationState,
            onRefresh,
            onClick
        )

        is UIState.Loading -> {
            // While loading, the spinner is forced on by passing true, whatever refreshingState
            // holds, and the empty description stays behind it.
            SwipeNotificationLayout(
                modifier,
                true,
                { onRefresh() }
            ) { EmptyNotificationContent(text = stringResource(R.string.empty_notifications_view_description)) }
            // This call is also in the body, so another fetch is requested each time this branch
            // recomposes while the state stays Loading.
            viewModel.fetchNotifications()
        }
        UIState.OnError -> {
            // On error, the spinner shows whatever refreshingState holds, and the no-connection
            // message stays visible underneath.
            val refreshing = viewModel.refreshingState.collectAsState()
            SwipeNotificationLayout(
                modifier,
                refreshing.value,
                { onRefresh() }
            ) { EmptyNotificationContent(text = stringResource(R.string.empty_notifications_view_no_connection)) }
        }
        else -> {
        }
    }
}

@Composable
fun ProcessRenderState(
    modifier: Modifier,
    viewModel: NotificationViewModel,
    state: NotificationState,
    onRefresh: () -> Unit,
    onClick: (ExecutionEvent) -> Unit
) {
    // Only Content is drawn. Its refreshing flag is read from the view model, not from the state
    // object.
    when (state) {
        is NotificationState.Content -> {
            val refreshing = viewModel.refreshingState.collectAsState()
            // Here onRefresh is passed directly, while the Loading and OnError branches wrap it in
            // a new lambda. Either way it is called once per pull.
            SwipeNotificationLayout(
                modifier,
                refreshing.value,
                onRefresh
            ) {
                // With no events the list gives way to the empty view.
                if (state.executionEvents.isEmpty()) NotificationScreenLambdas.lambda3()
                else NotificationList(
                    executionsEvents = state.executionEvents,
                    onClick
                )
            }
        }
        // MarkAsRead draws nothing until the next fetch.
        else -> {
        }
    }
}

@Composable
fun EmptyNotificationContent(text: String) {
    // SwipeRefresh reacts to nested scrolling from its content, so a LazyColumn that fills the
    // space keeps the pull gesture working on the empty view. The centred arrangement places the
    // single item mid-screen.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            EmptyView(
                icon = R.drawable.ic_speaker,
                description = text
            )
        }
    }
}

@Composable
fun SwipeNotificationLayout(
    modifier: Modifier,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // rememberSwipeRefreshState keeps one state object across compositions and takes the new
    // isRefreshing on each call, so the spinner shows or hides as the caller's flag changes.
    SwipeRefresh(
        rememberSwipeRefreshState(isRefreshing),
        onRefresh = { onRefresh() },
        modifier = modifier,
        indicator = { state, trigger ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = trigger,
                scale = true,
                backgroundColor = white,
                contentColor = aquaPearl
            )
        },
        content = content
    )
}

@Composable
fun NotificationList(
    executionsEvents: List<ExecutionEvent>,
    onClick: (ExecutionEvent) -> Unit
) {
    // The bottom padding leaves empty space after the last card, so that card can scroll clear of
    // the bottom edge.
    LazyColumn(
        contentPadding = PaddingValues(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = dimensionResource(R.dimen.large_175)
        )
    ) {
        // Each event becomes its own item with no key, so items are matched by position. An empty
        // list gives an empty column.
        for (executionEvent in executionsEvents) {
            item { NotificationCard(executionEvent, onClick) }
        }
    }
}

@Composable
fun NotificationCard(
    executionEvent: ExecutionEvent,
    onClick: (ExecutionEvent) -> Unit
) {
    // remember is keyed on the event, so the read flag is taken again when a different event comes
    // to this position.
    val isRead = remember(executionEvent) { mutableStateOf(executionEvent.read) }
    // toggleable is remembered without a key and is never set back to false here. Once tapped, the
    // card stays in the tapped state for as long as it stays in composition.
    val toggleable = remember { mutableStateOf(false) }
    // The background is white only for a read card that has not been tapped; unread cards and any
    // tapped card get porcelain2. Example: a read event shows white, and a tap turns it porcelain2
    // with an animated change.
    val color: Color by animateColorAsState(if (!toggleable.value && isRead.value) white else porcelain2)
    // Unread events show bold text in the title and date. The tap sets isRead, so bold drops to
    // normal on the next composition.
    val fontWeight: FontWeight = if (isRead.value) FontWeight.Normal else FontWeight.Bold
    // With no itineraryColor the filter is null and the itinerary circle keeps its own colours;
    // otherwise the circle is tinted with that value.
    val colorFilter: ColorFilter? = executionEvent.itineraryColor?.run { ColorFilter.tint(Color(this)) }

    when {
        // The click handler only sets flags. The callback runs once, from an effect started by the
        // next composition, after the card has turned read and bold text has switched to normal.
        toggleable.value -> {
            // LaunchedEffect keyed on Unit starts once when this branch enters composition.
            // Further recompositions while toggleable stays true do not start it again.
            LaunchedEffect(Unit) {
                onClick.invoke(executionEvent)
            }
        }
    }

    Row(
        modifier = Modifier
            .clickable(onClick = {
                toggleable.value = true
                isRead.value = true
            })
            .background(color = color)
            .padding(all = dimensionResource(R.dimen.normal_100))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Three event groups have their own icon, and every other group falls back to the
            // alert icon.
            val painter: Int = when (executionEvent.eventGroup) {
                EventGroup.DES -> R.drawable.ic_download_red
                EventGroup.ANL -> R.drawable.ic_annulment_red
                EventGroup.APS -> R.drawable.ic_sync_red
                else -> R.drawable.ic_alert_red
            }

            Image(
                painter = painterResource(painter),
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.small_50))
                    .height(dimensionResource(R.dimen.normal_100))
                    .width(dimensionResource(R.dimen.normal_100)),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.small_100)))
        // The Row measures its children in order, so this column takes 80 percent of the width
        // left after the icon and spacer, and the date column fills what remains. Example: with
        // 300dp left, the text gets 240dp, and the date column gets the rest after the second
        // spacer.
        Column(
            modifier = Modifier.fillMaxWidth(fraction = 0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title joins the incidence code, in parentheses, with its description, and it
            // wraps freely, unlike the one-line observations below.
            Text(
                text = "(${executionEvent.incidenceTypeCode}) ${executionEvent.incidenceTypeDescription}",
                style = MaterialTheme.typography.body1,
                color = tundora,
                fontWeight = fontWeight
            )

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_itinerary_circle),
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.small_25),
                            end = dimensionResource(R.dimen.small_100)
                        )
                        .height(dimensionResource(R.dimen.normal_100))
                        .width(dimensionResource(R.dimen.normal_100)),
                    colorFilter = colorFilter,
                    contentDescription = null
                )

                Text(
                    text = executionEvent.itineraryCode,
                    style = MaterialTheme.typography.body2,
                    color = tundora
                )
            }

            // Observations appear only when they are not null, cut to one line with an ellipsis.
            executionEvent.observations?.run {
                Text(
                    text = this,
                    style = MaterialTheme.typography.body2,
                    color = slateGray,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.small_100)))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // A date of today or yesterday shows the matching word, and older dates use
            // formatToUIDate. The date follows the read weight, while the time below it stays
            // normal.
            Text(
                text = when {
                    isToday(executionEvent.datetime) -> stringResource(R.string.today)
                    isYesterday(executionEvent.datetime) -> stringResource(R.string.yesterday)
                    else -> formatToUIDate(executionEvent.datetime)
                },
                style = MaterialTheme.typography.caption,
                color = tundora,
                fontWeight = fontWeight
            )

            Text(
                text = executionEvent.datetime.formatToUITime(),
                style = MaterialTheme.typography.caption,
                color = tundora
            )
        }
    }
}

@Preview(name = "Drawer Preview")
@Composable
fun NotificationListPreview() {

    // Every preview card is a copy of the same sample event. Two have altered descriptions, one of
    // them long enough to wrap.
    val executionEvent = ExecutionEvent.validExecutionEvent()

    UIKitTheme {
        val list = listOf(
            executionEvent.copy(incidenceTypeDescription = "Per desplaçament de la cuba per càrrega del camió en mal estat"),
            executionEvent.copy(incidenceTypeDescription = "Per avaria"),
            executionEvent.copy(),
            executionEvent.copy(),
            executionEvent.copy()
        )

        NotificationList(list, {})
    }
}

@Preview(name = "Empty notifications")
@Composable
private fun EmptyNotificationContentPreview() {
    UIKitTheme {
        // Draws EmptyView on its own, without the LazyColumn and pull wrapper used on the screen.
        EmptyView(
            R.drawable.ic_speaker,
            stringResource(R.string.empty_notifications_view_description)
        )
    }
}
