package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.white

// Card for an urgent ticket; clicks are ignored once the ticket is closed.
@Composable
internal fun UrgentTicketCard(
    ticket: Ticket,
    onTicketClicked: (String) -> Unit,
) {
  // Square corners, so the card edges line up with the stripe.
  val radius = RectangleShape
  Card(
      onClick = {
        if (ticket.state != TicketStatus.CLOSED) {
          // The callback gets only the uuid, not the whole ticket.
          onTicketClicked(ticket.uuid)
        }
      },
      shape = radius,
      backgroundColor = white,
  ) {
    // Max intrinsic height makes the row as tall as its tallest child, so the stripe's
    // fillMaxHeight matches the ticket info instead of collapsing.
    Row(
        Modifier.fillMaxWidth().height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
      // The stripe shows only for open tickets, the same condition that gates clicks, so a closed
      // card has neither the accent nor a response.
      if (ticket.state != TicketStatus.CLOSED) {
        Spacer(
            modifier =
                Modifier.fillMaxHeight()
                    .width(small_50)
                    .background(persimmon)
        )
      }
      // Sits after the stripe, so when the stripe is dropped the info starts at the card's left
      // edge.
      TicketInfo(ticket)
    }
  }
}

@Preview
@Composable
private fun UrgentTicketCardPreview() {
  UIKitTheme {
    UrgentTicketCard(
        ticket = Ticket.sample.copy(priority = Ticket.PRIORITY_EXTREME),
        onTicketClicked = {},
    )
  }
}

@Preview
@Composable
private fun UrgentTicketClosedCardPreview() {
  UIKitTheme {
    // Same extreme priority as the open preview, so only the closed state differs.
    UrgentTicketCard(
        ticket =
            Ticket.sample.copy(
                priority = Ticket.PRIORITY_EXTREME,
                state = TicketStatus.CLOSED,
            ),
        onTicketClicked = {},
    )
  }
}

@Preview
@Composable
private fun TicketCardPreview() {
  UIKitTheme { TicketCard(ticket = Ticket.sample, onTicketClicked = {}) }
}

@Preview
@Composable
private fun TicketClosedCardPreview() {
  UIKitTheme {
    TicketCard(ticket = Ticket.sample.copy(state = TicketStatus.CLOSED), onTicketClicked = {})
  }
}

@Preview
@Composable
private fun NoTicketsAreaPreview() {
  UIKitTheme {
    NoTicketArea(textBox = "Нет заявок\nвблизи от ваших объектов")
  }
}

@Preview
@Composable
private fun TicketBottomSheetPreview() {
  UIKitTheme { TicketsBottomSheet(listOf(Ticket.sample), onTicketClicked = {}) }
}

// Setters for the state held by the screen, the bottom sheet and the map.
@Suppress("UnusedPrivateMember")
private fun TicketScreen_lambda_5(state: MutableState<LatLngBounds?>, bounds: LatLngBounds) { state.value = bounds }

@Suppress("UnusedPrivateMember")
private fun TicketsBottomSheet_lambda_16(state: MutableState<MapboxMap?>, map: MapboxMap) { state.value = map }

@Suppress("UnusedPrivateMember")
private fun TicketMap_lambda_26(state: MutableState<MapboxMap?>, map: MapboxMap) { state.value = map }
