/*
 * Renders the ticket detail screen in Jetpack Compose from the view model's state flow. A Content
 * state is drawn by TicketCardDetail as a Scaffold: a top bar, a bottom action bar, and a lazy
 * column of sections (photos, element, location, observations, detection). The photo pager and its
 * dot indicator share one PagerState, so the dots follow the visible page. The bottom bar is left
 * out for closed tickets, which removes the review and mark-as-viewed actions. Previews at the end
 * drive TicketCardDetail directly with fixture tickets, locations and elements.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail.ui

import androidx.compose.foundation.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.*
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.*
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import java.io.File
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.formatToUIDate
import link.smartcity.linkmobile.framework.common.formatToUITime
import link.smartcity.linkmobile.presentation.main.ticket.detail.TicketDetailState
import link.smartcity.linkmobile.presentation.main.ticket.detail.TicketDetailViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.form.ui.RingShape
import link.smartcity.model.inventory.Location
import link.smartcity.model.inventory.LogicalElement
import link.smartcity.model.inventory.validLogicalElement
import link.smartcity.model.location.validLocation
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.model.task_ticket.validTicket
import link.smartcity.uikit.bottombar.*
import link.smartcity.uikit.dialog.GenericDialog
import link.smartcity.uikit.theme.*

/**
 * Creates the screen of the ticket detail [viewModel] according to the state.
 * It uses [onBackClicked], [onReviewTicketClicked] and [onMarkAsViewedClicked] as action handlers.
 */
@Composable
fun TicketDetailScreen(
    viewModel: TicketDetailViewModel,
    onBackClicked: () -> Unit,
    onReviewTicketClicked: () -> Unit,
    onMarkAsViewedClicked: () -> Unit
) {
    // collectAsState subscribes to the state flow and recomposes on each new value. Any state
    // other than Content and ShowError draws nothing, so the screen stays blank until one of those
    // arrives.
    when (val state = viewModel.ticketDetailState.collectAsState().value) {
        is TicketDetailState.Content -> TicketCardDetail(
            ticket = state.ticket,
            location = state.location,
            element = state.logicalElement,
            onBackClicked = onBackClicked,
            onReviewTicketClicked = onReviewTicketClicked,
            onMarkAsViewedClicked = onMarkAsViewedClicked
        )
        // The error state shows GenericDialog and gives it onBackClicked as its only argument.
        TicketDetailState.ShowError -> GenericDialog(onBackClicked)
        else -> {}
    }
}

/**
 * Stateless body of the screen that takes plain data and callbacks instead of the view model,
 * which lets the previews below call it with fixtures. location only changes the top bar icon, and
 * a null element drops the element section.
 */
@Composable
internal fun TicketCardDetail(
    ticket: Ticket,
    location: Location?,
    element: LogicalElement?,
    onBackClicked: () -> Unit,
    onReviewTicketClicked: () -> Unit,
    onMarkAsViewedClicked: () -> Unit
) {
    // The bottom bar lambda emits nothing when ticket.state is CLOSED, so a closed ticket shows no
    // review button and no viewed tab. The list's bottom padding adds the scaffold's bottom inset
    // to normal_100 so the last section can scroll clear of the bottom bar.
    Scaffold(
        topBar = { TicketDetailTopBar(ticket, location, onBackClicked) },
        bottomBar = {
            if (ticket.state != TicketStatus.CLOSED)
                TicketDetailBottomBar(ticket, onReviewTicketClicked, onMarkAsViewedClicked)
        }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(
                    start = normal_100,
                    top = normal_100,
                    end = normal_100,
                    bottom = innerPadding.calculateBottomPadding() + normal_100
                )
                .fillMaxWidth()
        ) {
            // Each section is a separate lazy item, so sections are composed only as they scroll
            // into view.
            item { TicketImagePager(ticket) }
            // With a null element this item still exists but emits no content.
            item { element?.let { TicketElementInfo(it) } }
            item { TicketLocationInfo(ticket) }
            item { TicketObservationsInfo(ticket) }
            item { TicketDetectionInfo(ticket) }
        }
    }
}

/**
 * Fixed-height header row: back icon, ticket icon and a one-line title, each separated by a small
 * spacer.
 */
@Composable
private fun TicketDetailTopBar(ticket: Ticket, location: Location?, onBackClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.large_175))
            .fillMaxWidth()
            .background(aquaHaze)
            .padding(dimensionResource(id = R.dimen.normal_100)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The remembered interaction source, together with indication = null, makes the back icon
        // clickable without a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .size(normal_100)
                .clickable(interactionSource = interactionSource, indication = null, onClick = onBackClicked),
            tint = bostonBlue
        )
        Spacer(Modifier.width(dimensionResource(id = R.dimen.small_100)))
        // The icon is first chosen by ticketType: "URGENT_TICKET" gets the urgent icon and every
        // other type gets the geo icon. It is var because the furniture checks below may replace
        // it.
        var iconRes = when (ticket.ticketType) {
            "URGENT_TICKET" -> R.drawable.ic_urgent_ticket
            else -> R.drawable.ic_geo
        }
        // A known location overrides the type icon only when furnitureTypeGroup is exactly
        // "container" or "bin". Closed tickets get the gray variant and all other states get red.
        // For example, an open ticket at a "bin" shows ic_bin_red. A closed one at a "container"
        // shows ic_dumpster_gray. Any other group keeps the icon chosen by ticket type.
        if (location != null) {
            if (ticket.state == TicketStatus.CLOSED) {
                if (location.furnitureTypeGroup == "container") {
                    iconRes = R.drawable.ic_dumpster_gray
                }
                if (location.furnitureTypeGroup == "bin") {
                    iconRes = R.drawable.ic_bin_gray
                }
            } else {
                if (location.furnitureTypeGroup == "container") {
                    iconRes = R.drawable.ic_dumpster_red
                }
                if (location.furnitureTypeGroup == "bin") {
                    iconRes = R.drawable.ic_bin_red
                }
            }
        }
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(normal_100)
        )
        Spacer(Modifier.width(dimensionResource(id = R.dimen.small_100)))
        // The title is cut to one line with an ellipsis so it can't grow past the fixed bar
        // height.
        Text(
            text = ticket.optionDescription,
            color = tundora,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * Null photos emit nothing at all, neither pager nor spacer. An empty list still emits a pager
 * with zero pages and the spacer.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun TicketImagePager(ticket: Ticket) {
    ticket.photos.let { list ->
        if (list != null) {
            // This PagerState is also passed to TicketImageIndicator, so the filled dot tracks the
            // page the user swiped to.
            val state = rememberPagerState()
            // Each page picks its Coil data source from the photo string. Strings containing
            // "https" are passed as-is to be fetched remotely, and any other string is wrapped in
            // a File and read from local storage.
            HorizontalPager(
                count = list.size,
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(large_800),
                verticalAlignment = Alignment.Top
            ) { position ->
                val data = if (list[position].contains("https")) list[position] else File(list[position])
                // The painter is remembered per page and reloads when the request changes.
                // Crossfade fades the image in once it has loaded.
                val painter = rememberAsyncImagePainter(
                    with(ImageRequest.Builder(LocalContext.current)) {
                        data(data)
                        crossfade(true)
                        build()
                    }
                )
                Image(
                    painter = painter,
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                // While the painter is in Loading, a centered spinner is drawn over the page.
                // Success, error and empty states add nothing extra.
                when (painter.state) {
                    is AsyncImagePainter.State.Loading ->
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = bostonBlue)
                        }
                    else -> Unit
                }
            }
            Spacer(Modifier.height(normal_100))
            // The indicator appears only with two or more photos. A single photo needs no page
            // dots.
            if (list.size > 1) TicketImageIndicator(list, state)
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TicketImageIndicator(list: List<String>, state: PagerState) {
    // Draws one dot per photo in a centered row. The current page is a filled circle and every
    // other page is a RingShape outline, all in slateGray.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(small_150),
            verticalAlignment = Alignment.Top
        ) {
            list.forEachIndexed { index, _ ->
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier
                        .height(small_150)
                        .width(small_150)
                        .background(
                            color = slateGray,
                            shape = if (state.currentPage == index) CircleShape else RingShape()
                        )
                        .clickable(interactionSource = interactionSource, indication = null, onClick = {})
                )
            }
        }
    }
}

/**
 * Shows a label on the left and its value aligned to the end of the same full-width Box, so the
 * two texts share one line.
 */
@Composable
private fun TicketEntry(title: String, text: String) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = title,
            style = BODY_REGULAR_GRAY,
        )
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterEnd),
            style = BODY_REGULAR_TUNDORA,
        )
    }
}

/**
 * The type row and its trailing spacer appear only when collectTechnologyTypeDescription is
 * non-null. Because they sit together in the let, a missing type leaves no doubled gap before the
 * fraction row.
 */
@Composable
internal fun TicketElementInfo(element: LogicalElement) {
    Text(
        text = stringResource(R.string.element),
        style = BODY_BOLD,
    )
    Spacer(Modifier.height(small_100))
    TicketEntry(stringResource(R.string.code), element.code)
    Spacer(Modifier.height(small_100))
    element.collectTechnologyTypeDescription?.let {
        TicketEntry(stringResource(R.string.type), it)
        Spacer(Modifier.height(small_100))
    }
    TicketEntry(stringResource(R.string.fraction), element.fractionTypeDescription)
}

/**
 * A ticket without a location still shows all three rows, each with an empty value.
 */
@Composable
internal fun TicketLocationInfo(ticket: Ticket) {
    Text(
        text = stringResource(R.string.location),
        style = BODY_BOLD,
    )
    Spacer(Modifier.height(small_100))
    TicketEntry(stringResource(R.string.direction), ticket.location?.address ?: "")
    Spacer(Modifier.height(small_100))
    TicketEntry(stringResource(R.string.neighborhood), ticket.location?.neighborhood ?: "")
    Spacer(Modifier.height(small_100))
    TicketEntry(stringResource(R.string.district), ticket.location?.district ?: "")
}

/**
 * A null comments value falls back to the not_introduced string instead of leaving the section
 * empty.
 */
@Composable
internal fun TicketObservationsInfo(ticket: Ticket) {
    Text(
        text = stringResource(R.string.observations),
        style = BODY_BOLD,
    )
    Spacer(Modifier.height(small_100))
    Text(
        text = ticket.comments ?: stringResource(R.string.not_introduced),
        style = BODY_REGULAR_GRAY
    )
}

/**
 * Date and time come from the same ticket.timestamp. The date is formatted by
 * formatToUIDate(timestamp), and the time by the formatToUITime extension.
 */
@Composable
internal fun TicketDetectionInfo(ticket: Ticket) {
    Text(
        text = stringResource(R.string.detection),
        style = BODY_BOLD,
    )
    Spacer(Modifier.height(small_100))
    TicketEntry(stringResource(R.string.user), ticket.userName)
    Spacer(Modifier.height(small_100))
    TicketEntry(stringResource(R.string.date), formatToUIDate(ticket.timestamp))
    Spacer(Modifier.height(small_100))
    TicketEntry(stringResource(R.string.time), ticket.timestamp.formatToUITime())
}

/**
 * The bar lays out, left to right, EmptyBottomTabBar, a weighted box holding the review button,
 * and a viewed tab. Only the viewed tab's look depends on the ticket state.
 */
@Composable
private fun TicketDetailBottomBar(ticket: Ticket, onReviewTicketClicked: () -> Unit, onMarkAsViewedClicked: () -> Unit) {
    BottomBar {
        EmptyBottomTabBar()
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
        ) {
            TicketFloatingActionButton(onReviewTicketClicked)
        }
        // A REVIEWED ticket shows the "viewed" label with the default icon color. Every other
        // non-closed state shows "mark as viewed" with a slateGray icon. Both variants call
        // onMarkAsViewedClicked.
        when (ticket.state) {
            TicketStatus.REVIEWED ->
                BottomTabBar(
                    iconResourceId = R.drawable.ic_check,
                    textResourceId = R.string.viewed,
                    onTabClicked = onMarkAsViewedClicked
                )
            else -> {
                BottomTabBar(
                    iconResourceId = R.drawable.ic_check,
                    iconColor = slateGray,
                    textResourceId = R.string.mark_as_viewed,
                    onTabClicked = onMarkAsViewedClicked
                )
            }
        }
    }

}

/**
 * The round button is centered horizontally and placed above its label. The label is pinned to the
 * bottom of the parent, so the button sits between the parent's top and the label.
 */
@Composable
fun TicketFloatingActionButton(onFloatActionButtonClicked: () -> Unit) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (floatingActionButton, floatingActionButtonLabel) = createRefs()
        // Only the resting elevation is set to small_50; the other elevation states keep the
        // library defaults.
        val elevation = FloatingActionButtonDefaults.elevation(defaultElevation = small_50)
        FloatingActionButton(
            onClick = onFloatActionButtonClicked,
            modifier = Modifier
                .size(large_125)
                .constrainAs(floatingActionButton) {
                    top.linkTo(parent.top)
                    bottom.linkTo(floatingActionButtonLabel.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            shape = CircleShape,
            backgroundColor = bostonBlue,
            elevation = elevation
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_add),
                contentDescription = null,
                modifier = Modifier.size(normal_150)
            )
        }
        Text(
            text = stringResource(id = R.string.review_ticket),
            modifier = Modifier.constrainAs(floatingActionButtonLabel) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            textAlign = TextAlign.Center,
            style = SECONDARY_REGULAR_GRAY,
        )
    }
}

/**
 * Fixtures for the previews below. The photo fixture holds three entries, enough to exercise both
 * the pager and the page indicator.
 */
private val previewTicket = Ticket.validTicket()
private val previewTicketWithPhotos = Ticket.validTicket(photos = listOf("", "", ""))
private val previewClosedTicket = Ticket.validTicket(status = "closed")
private val previewLocation = Location.validLocation()
private val previewLogicalElement = LogicalElement.validLogicalElement()

@Composable
@Preview
private fun TicketCardDetailNoPhotosPreview() {
    UIKitTheme {
        Surface {
            TicketCardDetail(
                ticket = previewTicket,
                location = previewLocation,
                element = previewLogicalElement,
                onBackClicked = { },
                onReviewTicketClicked = {},
                onMarkAsViewedClicked = {}
            )
        }
    }
}

@Composable
@Preview
private fun TicketCardDetailWithPhotosPreview() {
    UIKitTheme {
        Surface {
            TicketCardDetail(
                ticket = previewTicketWithPhotos,
                location = previewLocation,
                element = previewLogicalElement,
                onBackClicked = { },
                onReviewTicketClicked = {},
                onMarkAsViewedClicked = {}
            )
        }
    }
}

@Composable
@Preview
private fun ClosedTicketCardDetailPreview() {
    UIKitTheme {
        Surface {
            TicketCardDetail(
                ticket = previewClosedTicket,
                location = previewLocation,
                element = previewLogicalElement,
                onBackClicked = { },
                onReviewTicketClicked = {},
                onMarkAsViewedClicked = {}
            )
        }
    }
}
