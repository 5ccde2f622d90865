package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import link.smartcity.linkmobile.R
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
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.tundora

// Lays out a ticket's icon, description, address and, when closed, its closing details.
@Composable
private fun TicketInfo(ticket: Ticket) {
    // The CLOSED check comes first, so a closed urgent ticket still gets the gray geo icon, not
    // the urgent one.
    val icon = when (ticket.state) {
        TicketStatus.CLOSED -> {
            link.smartcity.linkmobile.R.drawable.ic_geo_gray
        }
        else -> {
            if (ticket.ticketType == "URGENT_TICKET") {
                link.smartcity.linkmobile.R.drawable.ic_urgent_ticket
            } else {
                link.smartcity.linkmobile.R.drawable.ic_geo
            }
        }
    }

    // This one color is shared by the description and address texts, so a closed ticket grays out
    // both.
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
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            Image(
                painter = painterResource(id = icon),
                modifier = Modifier.padding(top = small_25),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.width(small_100))
        // The 2.5f weight pairs with the closing column's 1f, so a closed ticket splits the
        // remaining width 2.5:1 (about 71% and 29%). An open ticket has only this weighted child,
        // so it fills all the width left.
        Column(
            modifier = Modifier.weight(2.5f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(
                    R.string.description_with_dash,
                    ticket.blockDescription,
                    ticket.optionDescription
                ),
                style = H1_BOLD,
                color = color
            )
            // Without a location, only the description line is shown.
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
        // The closing column and its spacer exist only for CLOSED tickets.
        if (ticket.state == TicketStatus.CLOSED) {
            Spacer(modifier = Modifier.width(normal_100))
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                TextLabel(
                    modifier = Modifier.align(Alignment.End),
                    text = stringResource(R.string.closed),
                    backgroundColor = slateGray
                )
                Spacer(modifier = Modifier.height(small_50))
                // A null closing description shows as empty text. One ellipsized line keeps a long
                // value from growing this narrow column.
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
