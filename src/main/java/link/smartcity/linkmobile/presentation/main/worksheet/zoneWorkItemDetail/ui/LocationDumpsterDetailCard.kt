/*
 * Builds, in Jetpack Compose, a detail card for one location and the logical elements placed
 * there. The card shows a header with the location's data, a horizontal row of elements to pick
 * from, the chosen element's details, its tickets and a bottom bar. LocationDumpsterDetailInfo
 * holds the chosen element as state. A tap in LogicalElementList writes that state, and the header
 * icon, DumpsterDetailInfo and the ticket list are then recomputed from it.
 * simpleHorizontalScrollbar shares the row's LazyListState, so the bar it draws follows the row's
 * scroll.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import link.smartcity.model.inventory.Location
import link.smartcity.model.inventory.LogicalElement
import link.smartcity.model.inventory.validLogicalElement
import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.validLocation
import link.smartcity.model.task_ticket.TaskExtraInfo
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.model.task_ticket.validTicket
import link.smartcity.uikit.theme.alabaster
import link.smartcity.uikit.theme.mischka
import link.smartcity.uikit.theme.white
import link.smartcity.uikit.theme.small_0
import link.smartcity.uikit.theme.small_25
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.large_150
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.linkmobile.R

/**
 * Shows the whole card only for a location with at least one logical element. onTicketClicked is
 * handed to the ticket section unchanged, and onReviewLocationClicked goes to the bottom bar.
 * onAddDumpsterOperationClicked receives the id of the element selected at the moment its button
 * is pressed.
 */
@ExperimentalAnimationApi
@Composable
fun LocationDumpsterDetailInfo(
    dumpsterDetail: Location,
    tickets: List<Ticket>,
    onAddDumpsterOperationClicked: (String) -> Unit,
    onReviewLocationClicked: (Boolean) -> Unit,
    onTicketClicked: (String) -> Unit
) {
    // When logicalElements is null or empty nothing is emitted at all, not even an empty card, so
    // callers get no placeholder for such locations.
    dumpsterDetail.logicalElements?.let { elements ->
        if (elements.isNotEmpty()) {
            // The selection starts at the first element, which exists because the list was checked
            // as non-empty. The remember is keyed on dumpsterDetail, so the selection survives
            // recomposition and is reset when a different dumpsterDetail is passed in.
            val firstLogicalElementSelected = remember(dumpsterDetail) {
                // The state's type is nullable because the initial value comes through a safe
                // call, so every later read goes through ?. even though this first value is
                // non-null.
                mutableStateOf(
                    dumpsterDetail.logicalElements?.first()
                )
            }
            // The two positional arguments are topStart and topEnd, so only the top corners are
            // rounded and the bottom corners stay square.
            val topShape = RoundedCornerShape(small_100, small_100)
            Card(
                shape = topShape,
                backgroundColor = alabaster,
                elevation = small_0
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                ) {
                    Row(
                        modifier = Modifier
                            .background(color = white)
                            .padding(normal_100),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The icon turns red when at least one ticket points at the selected
                        // element's id and is not CLOSED. Otherwise it is gray, which includes an
                        // element with no tickets. Because this reads the selection state, picking
                        // another element recomputes the icon.
                        val icon = if (tickets.any { item ->
                                item.taskExtraInfo.logicalElementId == firstLogicalElementSelected.value?.id
                                        && item.state != TicketStatus.CLOSED
                            })
                            painterResource(R.drawable.ic_dumpster_red)
                        else
                            painterResource(R.drawable.ic_dumpster_gray)
                        Image(
                            painter = icon,
                            contentDescription = stringResource(R.string.dumpsters),
                            modifier = Modifier
                                .size(normal_150)
                                .clip(CircleShape)
                        )
                        Spacer(Modifier.width(small_100))
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                        ) {
                            Text(
                                text = dumpsterDetail.code,
                                style = H1_BOLD
                            )
                            Text(
                                text = dumpsterDetail.address,
                                style = BODY_REGULAR_GRAY
                            )
                            // Joins the location's codes and names as "neighborhoodCode.
                            // neighborhoodName · districtCode. districtName", so a null field
                            // would appear in the line as the text "null".
                            Text(
                                text = "${dumpsterDetail.neighborhoodCode}. ${dumpsterDetail.neighborhoodName} · " +
                                        "${dumpsterDetail.districtCode}. ${dumpsterDetail.districtName}",
                                style = BODY_REGULAR_GRAY
                            )
                            Spacer(Modifier.height(small_100))
                            Text(
                                text = stringResource(R.string.select_element),
                                style = BODY_REGULAR_TUNDORA
                            )
                        }
                    }
                    // The column is full width and white and centers its content horizontally, so
                    // the element row sits on the same white background as the header.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = white)
                    ) {
                        // The tap callback only replaces the selected element. That state change
                        // recomposes the icon, the detail block and the ticket list, while
                        // LogicalElementList keeps its own highlighted index.
                        dumpsterDetail.logicalElements?.let { lElements ->
                            LogicalElementList(
                                elements = lElements,
                                tickets = tickets
                            ) { logicalElement ->
                                firstLogicalElementSelected.value = logicalElement
                            }
                        }
                    }
                    // The inner let is needed because the value is nullable. The visibility change
                    // is animated, so any switch between null and non-null fades the detail block.
                    AnimatedVisibility(visible = firstLogicalElementSelected.value != null) {
                        firstLogicalElementSelected.value?.let { DumpsterDetailInfo(it) }
                    }
                    // Only tickets whose logicalElementId equals the selected element's id are
                    // passed on, ordered by the natural order of their state. sortedBy is stable,
                    // so tickets with equal states keep the order they arrived in.
                    LocationTicketInfo(
                        tickets = tickets
                            .filter { item -> item.taskExtraInfo.logicalElementId == firstLogicalElementSelected.value?.id }
                            .sortedBy { item -> item.state },
                        onTicketClicked = onTicketClicked,
                        onAddOperationClicked = {
                            firstLogicalElementSelected.value?.id?.let(onAddDumpsterOperationClicked)
                        }
                    )
                    Divider(color = mischka)
                    LocationCardBottomBar(
                        location = dumpsterDetail,
                        onReviewLocationClicked = onReviewLocationClicked
                    )
                }
            }
        }
    }
}

/**
 * Lays out the elements in a LazyRow with one item per element. Every item gets the same
 * selectedPosition state and the same interaction source. Selection is reported upward only
 * through onClick, and the highlighted index lives here.
 */
@Composable
fun LogicalElementList(
    elements: List<LogicalElement>,
    tickets: List<Ticket>,
    modifier: Modifier = Modifier,
    onClick: (logicalElement: LogicalElement) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // Starts at index 0 to match the parent, which also starts from the first element. The key is
    // the list, so an unequal list resets the highlight to 0, while an equal list keeps the
    // current index.
    val selectedPosition = remember(elements) { mutableStateOf(0) }
    // A single instance is created once and handed to every item rather than one per item.
    val interactionSource = remember { MutableInteractionSource() }
    // The scrollbar modifier receives the same lazyListState that drives the row, so the bar's
    // position follows the row's scroll.
    LazyRow(
        modifier = modifier
            .padding(top = small_100, bottom = small_100)
            .simpleHorizontalScrollbar(
                lazyListState,
                xOffset = small_100,
                elementsListSize = elements.size
            ),
        state = lazyListState
    ) {
        // Items are added without keys, so they are identified by position. The index is what each
        // item compares with selectedPosition.
        elements.forEachIndexed { index, element ->
            item {
                LogicalElementItem(
                    index = index,
                    element = element,
                    interactionSource = interactionSource,
                    selectedPosition = selectedPosition,
                    onClick = onClick,
                    tickets = tickets
                )
            }
        }
    }
}

/**
 * Lays out a small two-column table of label and value for one element: element code, fraction
 * description and collection technology code.
 */
@Composable
internal fun DumpsterDetailInfo(element: LogicalElement) {
    ConstraintLayout(
        modifier = Modifier.padding(
            start = large_150,
            top = normal_100,
            bottom = normal_100
        )
    ) {
        val (elementTitle, fractionTitle, collectTitle, elementDetail,
            fractionDetail, collectDetail) = createRefs()
        val margins = small_100
        // The barrier sits at the end of whichever of the three titles is widest, so all values
        // start in one column whatever the label lengths in the current language.
        val titlesEnd = createEndBarrier(elementTitle, fractionTitle, collectTitle)
        Text(
            stringResource(R.string.element),
            modifier = Modifier.constrainAs(elementTitle) {
                start.linkTo(parent.start)
            },
            style = SECONDARY_REGULAR_GRAY
        )
        Text(
            stringResource(R.string.fraction),
            modifier = Modifier.constrainAs(fractionTitle) {
                // Each title is placed margins below the bottom of the previous title.
                top.linkTo(elementTitle.bottom, margin = margins)
            },
            style = SECONDARY_REGULAR_GRAY
        )
        Text(
            stringResource(R.string.collect),
            modifier = Modifier.constrainAs(collectTitle) {
                top.linkTo(fractionTitle.bottom, margin = margins)
            },
            style = SECONDARY_REGULAR_GRAY
        )
        // The code's top and bottom are linked to its title's, which centers it vertically on the
        // title row, and it starts margins after the barrier.
        Text(
            text = element.code,
            modifier = Modifier.constrainAs(elementDetail) {
                top.linkTo(elementTitle.top)
                bottom.linkTo(elementTitle.bottom)
                start.linkTo(titlesEnd, margin = margins)
            },
            style = BODY_BOLD
        )
        // The fraction value takes its top from its own title and its start from the code value,
        // so the three values share one start edge. capitalize upper-cases only the first
        // character under the current locale, for example "resta" becomes "Resta".
        Text(
            text = element.fractionTypeDescription.capitalize(Locale.current),
            modifier = Modifier.constrainAs(fractionDetail) {
                top.linkTo(fractionTitle.top)
                start.linkTo(elementDetail.start)
            },
            style = BODY_REGULAR_TUNDORA
        )
        // The collection technology code is nullable, and when it is null the row shows an empty
        // value next to its label.
        Text(
            text = element.collectTechnologyTypeCode?.capitalize(Locale.current) ?: "",
            modifier = Modifier.constrainAs(collectDetail) {
                top.linkTo(collectTitle.top)
                start.linkTo(elementDetail.start)
            },
            style = BODY_REGULAR_TUNDORA
        )
    }
}

/**
 * Uses composed so that each element this modifier is applied to gets its own remembered animation
 * state. height defaults to small_25, and xOffset and elementsListSize are passed straight to the
 * drawing call.
 */
fun Modifier.simpleHorizontalScrollbar(
    state: LazyListState,
    height: Dp = small_25,
    xOffset: Dp,
    elementsListSize: Int
) = composed {
    // Reading isScrollInProgress here makes the modifier recompose when scrolling starts or stops.
    // That switches the tween between 150 ms while scrolling and 500 ms at rest.
    val delay = if (state.isScrollInProgress) 150 else 500

    // The target stays at full opacity, so the scrollbar remains visible
    val alpha by animateFloatAsState(
        targetValue = 1f,
        animationSpec = tween(durationMillis = delay)
    )
    // Draws at draw time from the current list state, the element count, the offset, the bar
    // height and the animated alpha, so scrolling updates the bar without a new layout.
    drawWithContent {
        drawHorizontalScrollbar(
            state,
            elementsListSize,
            xOffset,
            height,
            alpha
        )
    }
}

/**
 * Preview at 360 dp wide, built from a location with twelve logical elements and three tickets.
 */
@ExperimentalAnimationApi
@Preview(showBackground = true, widthDp = 360)
@Composable
fun LocationDumpsterDetailInfoPreview() {
    // Several sample elements share one id with different fractions, so selecting any of them
    // shows the same tickets.
    val location = Location.validLocation(
        "Ctra Corts Catalanes 1168 - 1170", "BCN", "Barcelona", "U0PA003606",
        Coordinates(48.2, 2.17, null), "10", "Sant Martí", "CON", "container", "",
        listOf(
            LogicalElement.Companion.validLogicalElement(
                "UP17RE003606",
                "CBL",
                null,
                "PAP-R70L",
                "R",
                "resta",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8249",
                "70L"
            ),
            LogicalElement.Companion.validLogicalElement(
                "UP17RE0036Y6",
                null,
                null,
                "PAP-R70L",
                "O",
                "organica",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8250",
                "70L"
            ),
            LogicalElement.Companion.validLogicalElement(
                "UP17RE0036Y6",
                null,
                null,
                "PAP-R70L",
                "V",
                "vidre",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8251",
                "70L"
            ),
            LogicalElement.Companion.validLogicalElement(
                "UP17RE0036Y6",
                null,
                null,
                "PAP-R70L",
                "O",
                "organica",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8249",
                "70L"
            ),
            LogicalElement.Companion.validLogicalElement(
                "UP17RE0036Y6",
                null,
                null,
                "PAP-R70L",
                "R",
                "resta",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8249",
                "70L"
            ),
            LogicalElement.Companion.validLogicalElement(
                "UP17RE0036Y6",
                null,
                null,
                "PAP-R70L",
                "P",
                "paper",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8249",
                "70L"
            ),
            LogicalElement.Companion.validLogicalElement(
                "UP17RE0036Y6",
                null,
                null,
                "PAP-R70L",
                "C",
                "envas",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8249",
                "70L"
            ),
            LogicalElement.Companion.validLogicalElement(
                "UP17RE0036Y6",
                null,
                null,
                "PAP-R70L",
                "V",
                "vidre",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8249",
                "70L"
            ),
            LogicalElement.Companion.validLogicalElement(
                "UP17RE0036Y6",
                null,
                null,
                "PAP-R70L",
                "R",
                "resta",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8249",
                "70L"
            ),
            LogicalElement.Companion.validLogicalElement(
                "UP17RE0036Y6",
                null,
                null,
                "PAP-R70L",
                "O",
                "organica",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8249",
                "70L"
            ),
            LogicalElement.Companion.validLogicalElement(
                "UP17RE0036Y6",
                null,
                null,
                "PAP-R70L",
                "P",
                "paper",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8249",
                "70L"
            ),
            LogicalElement.Companion.validLogicalElement(
                "UP17RE0036Y6",
                null,
                null,
                "PAP-R70L",
                "E",
                "envas",
                "CON",
                "contenidor",
                "container",
                "86e128d5-484b-4a64-85e7-fa7b8eca8249",
                "70L"
            )
        ),
        "71", "Provençals del Poblenou", false
    )
    // The first ticket targets the first element's id, so the initially selected element already
    // has a ticket to show. Its icon is decided by that ticket's state.
    val ticket = Ticket.validTicket(
        "123456",
        status = "open",
        taskExtraInfo = TaskExtraInfo(logicalElementId = "86e128d5-484b-4a64-85e7-fa7b8eca8249")
    )
    UIKitTheme {
        // The callbacks are left empty, so taps in the preview change only the selection state.
        LocationDumpsterDetailInfo(
            location,
            listOf(
                ticket,
                ticket.copy(
                    taskExtraInfo = TaskExtraInfo(logicalElementId = "86e128d5-484b-4a64-85e7-fa7b8eca8250"),
                ),
                ticket.copy(
                    taskExtraInfo = TaskExtraInfo(logicalElementId = "86e128d5-484b-4a64-85e7-fa7b8eca8250"),
                ),
            ),
            {},
            {},
            {},
        )
    }
}
