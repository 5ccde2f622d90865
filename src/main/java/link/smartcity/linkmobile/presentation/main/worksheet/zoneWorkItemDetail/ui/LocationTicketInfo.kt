/*
 * Shows a list of tickets as a header row, with a title and an add-operation button, above a
 * lazily scrolled list of cards. LocationTicketInfo holds no state. It lays out the header and the
 * list in a horizontally padded column and passes its two callbacks down. Taps leave these
 * components only as the add-operation lambda or as the tapped ticket's uuid. Each card tints its
 * icon and mutes its text colours when the ticket state is CLOSED. The preview functions wrap the
 * components in UIKitTheme and fill them with sample tickets from getTicketForPreview.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.formatToUIDatetime
import link.smartcity.linkmobile.framework.common.formatToUITime
import link.smartcity.linkmobile.framework.common.isToday
import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.task_ticket.TaskExtraInfo
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.uikit.button.ButtonWithIcon
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.hitGray
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.tundora
import link.smartcity.uikit.theme.white

/**
 * The caller owns the ticket list and handles both callbacks, so recomposing with a new list is
 * the only way the content changes.
 */
@Composable
fun LocationTicketInfo(
    tickets: List<Ticket>,
    onAddOperationClicked: () -> Unit,
    onTicketClicked: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(start = normal_100, end = normal_100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header comes first and the list second, so the add-operation button stays above the
        // tickets rather than scrolling with them.
        TicketInfoHeader(onAddOperationClicked)
        TicketInfoList(tickets, onTicketClicked)
    }
}

@Composable
fun TicketInfoHeader(onAddOperationClicked: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.tickets),
            modifier = Modifier.weight(1f),
            style = BODY_BOLD,
        )
        ButtonWithIcon(
            text = stringResource(R.string.add_operation),
            iconResource = R.drawable.ic_plus,
            backgroundColor = slateGray,
            contentColor = white,
            onClick = onAddOperationClicked
        )
    }
}

@Composable
fun TicketInfoList(tickets: List<Ticket>, onTicketClicked: (String) -> Unit) {
    LazyColumn(
        contentPadding = PaddingValues(top = small_100, bottom = normal_100),
        verticalArrangement = Arrangement.spacedBy(small_100)
    ) {
        // Cards are composed only as they scroll into view. An empty list shows just the content
        // padding, with no placeholder text.
        items(tickets) { ticket ->
            TicketInfoCard(ticket, onTicketClicked)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TicketInfoCard(
    ticket: Ticket,
    onTicketClicked: (String) -> Unit
) {
    // A clickable Material Card needs the ExperimentalMaterialApi opt-in declared above. Only the
    // uuid goes to the callback, so the receiver must look up the rest of the ticket itself.
    Card(onClick = { onTicketClicked(ticket.uuid) }) {
        Row(
            modifier = Modifier.padding(normal_100),
            horizontalArrangement = Arrangement.spacedBy(small_100),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_ticket_circle),
                contentDescription = null,
                colorFilter = ColorFilter.tint(if(ticket.state == TicketStatus.CLOSED) slateGray else persimmon)
            )
            Text(
                text = ticket.optionDescription,
                modifier = Modifier.weight(1f),
                color = if(ticket.state == TicketStatus.CLOSED) hitGray else tundora,
                style = BODY_REGULAR_TUNDORA
            )
            Text(
                text = if(isToday(ticket.timestamp)) "${stringResource(R.string.today)} ${ticket.timestamp.formatToUITime()}" else formatToUIDatetime(ticket.timestamp),
                color = if(ticket.state == TicketStatus.CLOSED) hitGray else slateGray,
                style = SECONDARY_REGULAR_TUNDORA
            )
        }
    }
}

@Preview
@Composable
fun TicketInfoCardPreview() {
    UIKitTheme {
        // This previews a single card built from a ticket with one photo URL. The card itself
        // never reads photos.
        TicketInfoCard(getTicketForPreview(listOf("https://c8.alamy.com/compfr/jdgeja/bandera-naranja-aislada-sobre-fondo-blanco-mochila-recortada-con-banderines-que-ondean-representacion-3d-jdgeja.jpg")), { })
    }
}

@Preview
@Composable
fun TicketInfoListPreview() {
    UIKitTheme {
        // Three identical photo-less tickets fill the list. Their shared empty uuid does not
        // change what this list displays.
        TicketInfoList(List(3) { getTicketForPreview(emptyList()) }, { })
    }
}

@Preview
@Composable
fun LocationTicketInfoPreview() {
    UIKitTheme {
        // Five tickets show the header together with a list longer than one or two cards.
        LocationTicketInfo(List(5) { getTicketForPreview(listOf("https://c8.alamy.com/compfr/jdgeja/bandera-naranja-aislada-sobre-fondo-blanco-mochila-recortada-con-banderines-que-ondean-representacion-3d-jdgeja.jpg")) }, { }, { })
    }
}

/**
 * Builds one fixed sample ticket with zeroed ids and coordinates and an empty uuid, so a click in
 * a preview passes an empty string. Only the photos vary between callers.
 */
internal fun getTicketForPreview(photos: List<String>) = Ticket(
    uuid = "",
    taskType = "geo",
    workItemId = 0,
    formId = 0,
    formDescription = "",
    blockId = 0,
    blockDescription = "Estat de neteja",
    optionId = 0,
    optionDescription = "Contenidor desbordat - Orgànica",
    operationId = 0,
    itineraryCode = null,
    service = null,
    planningId = 0,
    userId = 0,
    userName = "Anna Exemple",
    deviceId = "",
    location = GeoCoding(
        address = "Carrer de l'Exemple, 12",
        city = "Barcelona",
        coordinates = Coordinates(longitude = 0.0, latitude = 0.0, altitude = null),
        district = "Eixample",
        neighborhood = "Dreta de l’Eixample",
        neighborhoodCode = null
    ),
    coordinates = Coordinates(longitude = 0.0, latitude = 0.0, altitude = null),
    accuracy = 0,
    timestamp = "2021-02-03T11:29:18Z",
    comments = null,
    licensePlate = null,
    photos = photos,
    status = "open",
    closingOperationDescription = null,
    taskExtraInfo = TaskExtraInfo(logicalElementId = null)
)
