/*
 * Two composables draw the ticket screen: one overlays controls on the map, and the other draws a
 * single ticket row. TicketMapItems holds no state of its own. Every visibility flag and click
 * callback comes from the caller, so toggling a control means changing what the caller passes in.
 * dragMapEnabledState splits its layout into two modes: normal browsing shows the search, detail
 * and create buttons, while drag mode shows a centered marker, a back button and the add-operation
 * card. TicketInfo reads only the given Ticket, and the ticket's state picks the icon, the text
 * color and whether a closed-status column appears.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.mapMarker.AddOperationState
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui.AddOperationCard
import link.smartcity.uikit.button.ButtonWithIcon
import link.smartcity.uikit.button.FloatActionButton
import link.smartcity.uikit.map.button.LayerSwitcherButton
import link.smartcity.uikit.map.button.LocationButton
import link.smartcity.uikit.map.switcher.MapLayerSwitcher
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.normal_200
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.white
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextOverflow
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.uikit.label.TextLabel
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.hitGray
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_25
import link.smartcity.uikit.theme.tundora

// Lays out the map buttons, layer switcher, ticket action buttons and the add-operation card
// on top of the map using a constraint layout.
@Composable
internal fun TicketMapItems(
    bottomSheetState: BottomSheetState,
    addOperationCardState: AddOperationState,
    style: String,
    dragMapEnabledState: Boolean,
    showTicketFloatAction: Boolean,
    showLayerSwitcher: Boolean,
    showSearchAreaButton: Boolean,
    onShowLayerSwitcher: () -> Unit,
    onHideSearchArea: () -> Unit,
    onExpandButtonClicked: () -> Unit,
    onSyncTicketsClicked: () -> Unit,
    onGoToCurrentLocationClicked: () -> Unit,
    onMapStyleClicked: (String) -> Unit,
    onCreateTicketClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onSaveOperationClicked: () -> Unit,
    onRetryClicked: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Nine references are created, one for each child below. Children inside an if are
        // composed only in some states, and a reference whose child is absent does not constrain
        // anything.
        val (
            layerSwitcherButton,
            locationButton,
            searchAreaButton,
            ticketsDetailButton,
            mapLayerSwitcher,
            floatAction,
            marker,
            addOperation,
            backButton,
        ) = createRefs()

        // The layer switcher button is the anchor for the top-right corner; both the location
        // button and the layer switcher panel are placed relative to it.
        LayerSwitcherButton(
            modifier = Modifier.constrainAs(layerSwitcherButton) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            onClick = onShowLayerSwitcher
        )

        LocationButton(
            modifier = Modifier.constrainAs(locationButton) {
                // Stacking under the layer switcher button and sharing its end edge keeps the two
                // buttons in one right-aligned column.
                top.linkTo(layerSwitcherButton.bottom)
                end.linkTo(layerSwitcherButton.end)
            },
            onClick = onGoToCurrentLocationClicked
        )

        // Hidden while the map is in drag mode. The click triggers the sync first and then hides
        // this same button, so it disappears once a search has been requested.
        if (showSearchAreaButton && !dragMapEnabledState)
            ButtonWithIcon(
                modifier = Modifier.constrainAs(searchAreaButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = stringResource(R.string.search_area),
                iconResource = R.drawable.ic_reload,
                contentColor = white,
                backgroundColor = bostonBlue,
                onClick = {
                    onSyncTicketsClicked()
                    onHideSearchArea()
                }
            )

        // Shown only while the bottom sheet is collapsed, so it goes away once the sheet opens; it
        // is also hidden in drag mode. Linking both start and end to the parent centers it
        // horizontally at the bottom.
        if (bottomSheetState.isCollapsed && !dragMapEnabledState)
            ButtonWithIcon(
                modifier = Modifier.constrainAs(ticketsDetailButton) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = stringResource(R.string.tickets_detail),
                iconResource = R.drawable.ic_arrow_up,
                contentColor = white,
                backgroundColor = bostonBlue,
                onClick = onExpandButtonClicked
            )

        // The panel's top and end are pinned to the layer switcher button's own top and end, so it
        // covers the button instead of sitting below it. It is composed after the button, so it is
        // drawn over it.
        if (showLayerSwitcher)
            MapLayerSwitcher(
                modifier = Modifier.constrainAs(mapLayerSwitcher) {
                    top.linkTo(layerSwitcherButton.top)
                    end.linkTo(layerSwitcherButton.end)
                },
                style = style,
                onStyleClicked = {
                    onMapStyleClicked(it)
                }
            )

        // Pinned to the bottom-end corner, while the tickets detail button sits at bottom-center,
        // so the two can be shown together. Like the other browsing controls, it is hidden in drag
        // mode.
        if (showTicketFloatAction && !dragMapEnabledState)
            FloatingActionButton(
                onClick = onCreateTicketClicked,
                modifier = Modifier
                    .size(large_125)
                    .constrainAs(floatAction) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = small_50,
                ),
                shape = CircleShape
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null,
                    tint = white
                )
            }

        // Drag mode replaces the browsing controls with a marker, a back button and the
        // add-operation card. All three are composed only while dragMapEnabledState is true.
        if (dragMapEnabledState) {
            Image(
                painter = painterResource(R.drawable.ic_location_red),
                contentDescription = stringResource(R.string.marker),
                modifier = Modifier
                    .size(normal_150, normal_200)
                    .constrainAs(marker) {
                        // centerTo(parent) keeps the marker at the middle of the layout no matter
                        // what is drawn beneath it.
                        centerTo(parent)
                    }
            )

            FloatActionButton(
                modifier = Modifier.constrainAs(backButton) {
                    // The back button's bottom is linked to the card's top, so it rides just above
                    // the card and moves up or down as the card's height changes.
                    bottom.linkTo(addOperation.top)
                    start.linkTo(parent.start)
                },
                iconResourceId = R.drawable.ic_back,
                contentDescriptionResourceId = R.string.back,
                iconColor = bostonBlue,
                backgroundColor = white,
                onClick = onBackButtonClicked
            )

            // The Box spans the full width at the bottom, and the card inside it is aligned to the
            // top-start corner of that Box.
            Box(
                modifier = Modifier.constrainAs(addOperation) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                contentAlignment = Alignment.TopStart
            ) {
                // Retry and save clicks from the card go straight to the caller's callbacks; this
                // composable adds no handling of its own.
                AddOperationCard(
                    state = addOperationCardState,
                    onRetryClicked = onRetryClicked,
                    onSaveOperationClicked = onSaveOperationClicked
                )
            }
        }
    }
}

// Lays out a ticket's icon, description, address and, when closed, its closing details.
@Composable
internal fun TicketInfo(ticket: Ticket) {
    // A CLOSED ticket always gets the gray icon, whatever its type. Any other state checks the
    // type string: an open "URGENT_TICKET" gets the urgent icon, while a closed "URGENT_TICKET"
    // still gets the gray one.
    val icon = when (ticket.state) {
        TicketStatus.CLOSED -> {
            link.smartcity.linkmobile.R.drawable.ic_geo_gray
        }
        else -> {
            // This is an exact string comparison, so a ticketType that differs in case or spelling
            // falls through to the regular geo icon.
            if (ticket.ticketType == "URGENT_TICKET") {
                link.smartcity.linkmobile.R.drawable.ic_urgent_ticket
            } else {
                link.smartcity.linkmobile.R.drawable.ic_geo
            }
        }
    }

    // The same color is applied to the title, the address and the neighborhood line, so a closed
    // ticket's main text turns hitGray and every other state uses tundora.
    val color = when (ticket.state) {
        TicketStatus.CLOSED -> {
            hitGray
        }
        else -> {
            tundora
        }
    }

    Row(
        modifier = Modifier.padding(normal_100),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon column has no weight, so it takes only the icon's width. The small_25 top
        // padding shifts the icon down relative to the title.
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            Image(
                painter = painterResource(id = icon),
                modifier = Modifier.padding(top = small_25),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.width(small_100))
        // The weight of 2.5 only matters when the closed column, with weight 1, is also present.
        // In that case this column gets 2.5 of every 3.5 parts of the width left after the icon
        // and spacers; otherwise it takes all of that width.
        Column(
            modifier = Modifier.weight(2.5f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The block and option descriptions are joined through the description_with_dash
            // string resource into one bold title.
            Text(
                text = stringResource(
                    R.string.description_with_dash,
                    ticket.blockDescription,
                    ticket.optionDescription
                ),
                style = H1_BOLD,
                color = color
            )
            // The address and the neighborhood/district line appear only when the ticket has a
            // location; with no location the title stands alone.
            ticket.location?.let { location ->
                Text(
                    text = location.address,
                    style = BODY_REGULAR_TUNDORA,
                    color = color
                )
                Text(
                    text = stringResource(
                        R.string.description_with_dot,
                        location.neighborhood,
                        location.district
                    ),
                    style = BODY_REGULAR_TUNDORA,
                    color = color
                )
            }
        }
        // This column is only composed for CLOSED tickets, so for any other state the description
        // column takes the whole row.
        if (ticket.state == TicketStatus.CLOSED) {
            Spacer(modifier = Modifier.width(normal_100))
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Both the label and the text below it are aligned to the column's end, so they
                // hug the right edge of the row.
                TextLabel(
                    modifier = Modifier.align(Alignment.End),
                    text = stringResource(R.string.closed),
                    backgroundColor = slateGray
                )
                Spacer(modifier = Modifier.height(small_50))
                // A null closing description becomes an empty string. Text longer than one line is
                // cut off with an ellipsis so the row height stays fixed.
                Text(
                    modifier = Modifier.align(Alignment.End),
                    text = ticket.closingOperationDescription.orEmpty(),
                    style = SECONDARY_REGULAR_GRAY,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
