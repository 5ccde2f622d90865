/*
 * Draws a detail card for one location, showing only the first of its logical elements. The header
 * icon turns red when any of that element's tickets is not closed. The header also shows the
 * location's code, address and area lines. Below it come the element's code and fraction, then
 * that element's tickets from newest to oldest, then a bottom bar for marking the location
 * reviewed. Clicks go back to the caller: add-operation passes the element id, review passes a
 * flag, and ticket clicks pass a ticket id. A sample location with one element and no tickets
 * renders the card in the app theme.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.constraintlayout.compose.ConstraintLayout

import link.smartcity.linkmobile.R
import link.smartcity.model.inventory.LogicalElement
import link.smartcity.model.location.Coordinates
import link.smartcity.model.inventory.validLogicalElement
import link.smartcity.model.location.validLocation
import link.smartcity.model.inventory.Location
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.alabaster
import link.smartcity.uikit.theme.mischka
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_0
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.white
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY

/**
 * Composes nothing at all unless the location has at least one logical element.
 */
@ExperimentalAnimationApi
@Composable
fun LocationBinDetailInfo(
    binDetail: Location,
    tickets: List<Ticket>,
    onAddBinOperationClicked: (logicalElementId: String) -> Unit,
    onReviewLocationClicked: (reviewed: Boolean) -> Unit,
    onTicketClicked: (ticketId: String) -> Unit
) {
    // The guard also keeps first() below from throwing on an empty list.
    if (!binDetail.logicalElements.isNullOrEmpty()) {
        // Only index 0 is used, and any further elements are ignored. The safe call remains
        // because the property is read again rather than smart-cast.
        val binElement = binDetail.logicalElements?.first()

        // Only the top corners are rounded, and the card has no added elevation.
        Card(
            shape = RoundedCornerShape(topStart = small_100, topEnd = small_100),
            backgroundColor = alabaster,
            elevation = small_0,
        ) {
            // The first row has a white background; the rest of the card keeps the card's own
            // background.
            Column {
                Row(
                    modifier = Modifier
                        .background(color = white)
                        .padding(
                            start = normal_100,
                            top = normal_100,
                            end = normal_100,
                            bottom = small_100,
                        )
                ) {
                    // The icon is red if at least one ticket for this element is in any state
                    // other than CLOSED. For example, one CLOSED ticket and one in another state
                    // gives red, while only closed tickets, or none at all, gives gray. Tickets
                    // for other elements never affect the icon.
                    val imageBin = if (tickets.any { ticket -> ticket.taskExtraInfo.logicalElementId == binElement?.id && ticket.state != TicketStatus.CLOSED }) {
                        painterResource(id = R.drawable.ic_bin_red)
                    } else {
                        painterResource(id = R.drawable.ic_bin_gray)
                    }
                    // The icon is decorative, so it has no content description, and it is clipped
                    // to a circle.
                    Image(
                        painter = imageBin,
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.normal_150))
                            .clip(CircleShape)
                    )

                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.small_100)))

                    Column {
                        Text(text = binDetail.code, style = H1_BOLD)
                        Text(text = binDetail.address, style = BODY_REGULAR_GRAY)
                        // Codes and names are joined as "code. name · code. name", so codes A and
                        // B with names X and Y read "A. X · B. Y".
                        Text(
                            text = "${binDetail.neighborhoodCode}. ${binDetail.neighborhoodName} · ${binDetail.districtCode}. ${binDetail.districtName}",
                            style = BODY_REGULAR_GRAY
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .padding(
                            start = normal_100,
                            top = normal_100,
                            end = normal_100,
                            bottom = small_100,
                        )
                ) {
                    // The fixed leading gap indents the element details. The column below stays
                    // empty when there is no element.
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.large_125)))

                    Column {
                        binElement?.let { BinDetailInfo(element = it) }
                    }
                }

                // This list keeps tickets in every state, closed ones included, unlike the icon
                // check. It is sorted by timestamp with the largest first, so the newest ticket
                // leads.
                val ticketsByLogicalElement = tickets
                    .filter { ticket ->
                        ticket.taskExtraInfo.logicalElementId == binElement?.id
                    }
                    .sortedByDescending { ticket ->
                        ticket.timestamp
                    }

                // Add-operation calls the caller only when the element id is non-null. Otherwise
                // the click does nothing.
                LocationTicketInfo(
                    tickets = ticketsByLogicalElement,
                    onAddOperationClicked = {
                        binElement?.id?.let(onAddBinOperationClicked)
                    },
                    onTicketClicked = onTicketClicked
                )

                Divider(color = mischka)

                // The bottom bar receives the whole location together with the review callback.
                LocationCardBottomBar(binDetail, onReviewLocationClicked)
            }
        }
    }
}

/**
 * Lays out two label/value lines in a ConstraintLayout. The element code sits right of the first
 * label, and the fraction text is start-aligned with that code.
 */
@Composable
private fun BinDetailInfo(element: LogicalElement) {
    ConstraintLayout {
        val smallMargin = dimensionResource(id = R.dimen.small_100)
        // The four references are the two labels and their two values, in that order.
        val (textLabel, fractionLabel, code, fractionType) = createRefs()
        Text(
            text = stringResource(id = R.string.element),
            modifier = Modifier.constrainAs(textLabel) {
                top.linkTo(parent.top)
            },
            style = SECONDARY_REGULAR_GRAY
        )

        Text(
            text = stringResource(id = R.string.fraction),
            modifier = Modifier.constrainAs(fractionLabel) {
                // The second label sits one small margin below the first.
                top.linkTo(textLabel.bottom, margin = smallMargin)
            },
            style = SECONDARY_REGULAR_GRAY
        )

        Text(
            text = element.code,
            modifier = Modifier.constrainAs(code) {
                // The code's x position follows the width of the first label. It is centred
                // vertically on that label by linking both its top and bottom.
                start.linkTo(textLabel.end, margin = smallMargin)
                top.linkTo(textLabel.top)
                bottom.linkTo(textLabel.bottom)
            },
            style = BODY_BOLD
        )

        // The fraction text lines up on the code's start edge and on the second label's bottom
        // edge.
        Text(
            text = element.fractionTypeDescription.capitalize(Locale.current),
            modifier = Modifier.constrainAs(fractionType) {
                start.linkTo(code.start)
                bottom.linkTo(fractionLabel.bottom)
            },
            style = BODY_REGULAR_TUNDORA
        )
    }
}

/**
 * Sample rendering with no tickets, so the icon is gray and the ticket list is empty. All
 * callbacks do nothing.
 */
@ExperimentalAnimationApi
@Composable
fun LocationBinDetailInfoPreview() {
    // The location carries exactly one logical element, so the card body is drawn.
    val bin = Location.validLocation(
        address = "Ctra Corts Catalanes 1168 - 1170",
        cityCode = "BCN",
        cityName = "Barcelona",
        code = "U0PA003606",
        coordinates = Coordinates(48.20, 2.17, null),
        districtCode = "10",
        districtName = "Sant Martí",
        "PAP",
        "bin",
        logicalElements = listOf(
            LogicalElement.validLogicalElement(
                id = "UP17RE003606",
                elementTypeCode = "PAP-R70L",
                fractionTypeCode = "R",
                fractionTypeDescription = "resta",
                furnitureTypeCode = "PAP",
                furnitureTypeDescription = "paperera",
                furnitureTypeGroup = "bin",
                code = "86e128d5-484b-4a64-85e7-fa7b8eca8249",
                volumeTypeCode = "70L",
            )
        ),
        neighborhoodCode = "71",
        neighborhoodName = "Provençals del Poblenou",
        reviewed = false
    )

    // The card is composed inside the app's theme wrapper.
    UIKitTheme {
        LocationBinDetailInfo(binDetail = bin,
            tickets = emptyList(),
            onAddBinOperationClicked = { },
            onReviewLocationClicked = { },
            onTicketClicked = {})
    }
}
