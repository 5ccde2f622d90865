package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import link.smartcity.linkmobile.R
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.uikit.button.ButtonWithIcon
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.white

@Composable
internal fun TicketsList(
    list: List<Ticket>,
    onSyncTicketsClicked: () -> Unit,
    onCollapseButtonClicked: () -> Unit,
    onTicketClicked: (ticketUuid: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = normal_100,
                top = normal_100,
                end = normal_100,
                bottom = 0.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Rotated 180° so the up-arrow icon points down. Clipping comes before the background so
        // the white fill is circular, and padding after it insets the icon inside that circle.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_up),
            contentDescription = null,
            modifier = Modifier
                .size(normal_100)
                .clip(CircleShape)
                .background(white)
                .padding(small_50)
                .rotate(180F)
                .clickable { onCollapseButtonClicked() }
        )

        Spacer(modifier = Modifier.height(normal_100))

        // An empty list shows the sync prompt instead of an empty scroll area, so the user has a
        // way to fetch tickets again.
        if(list.isEmpty()){
            NoTicketsArea(onSyncTicketsClicked)
        }else {

            // The outer Column has no bottom padding, so this bottom content padding keeps the
            // last card clear of the edge while still scrolling under it.
            LazyColumn(
                contentPadding = PaddingValues(
                    bottom = normal_100
                ),
                verticalArrangement = Arrangement.spacedBy(small_100)
            ) {
                items(
                    count = list.size
                ) {
                    TicketCard(
                        list[it],
                        onTicketClicked
                    )
                }
            }
        }

    }
}
@Composable
private fun NoTicketsArea(onSyncTicketsClicked: () -> Unit) {
    // This emits no container of its own, so it relies on the caller's Column for vertical
    // stacking and centering.
    Text(
        text = stringResource(id = R.string.no_tickets_found),
        style = SECONDARY_REGULAR_GRAY
    )

    Spacer(modifier = Modifier.height(normal_100))

    ButtonWithIcon(
        text = stringResource(id = R.string.search_again),
        iconResource = R.drawable.ic_reload,
        backgroundColor = bostonBlue,
        contentColor = white
    ) {
        onSyncTicketsClicked()
    }

    Spacer(modifier = Modifier.height(normal_100))
}

/**
 * Card with an onClick parameter is experimental in Material, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TicketCard(
    ticket: Ticket,
    onTicketClicked: (ticketUuid: String) -> Unit
) {
    Card(
        onClick = {
            // Closed tickets cannot be opened
            if (ticket.state != TicketStatus.CLOSED)
                onTicketClicked(ticket.uuid)
        },
        shape = RectangleShape,
        backgroundColor = white
    ) {

        TicketInfo(ticket)
    }
}
