/*
 * Holds four composable lambdas as fixed values. One draws the ticket icon. The other three render
 * TicketCardDetail with sample data from the validTicket, validLocation and validLogicalElement
 * helpers and with do-nothing callbacks, varying the ticket's photos and status and whether
 * location and element are given.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import link.smartcity.linkmobile.R
import link.smartcity.model.inventory.Location
import link.smartcity.model.inventory.LogicalElement
import link.smartcity.model.inventory.validLogicalElement
import link.smartcity.model.location.validLocation
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.validTicket

internal object ComposableSingletonsTicketDetailScreenKt {
  /**
   * The operate string serves as the icon's content description for accessibility services.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      
      painter = painterResource(R.drawable.ic_ticket),
      
      contentDescription = stringResource(R.string.operate))
  }

  internal val lambda_2: @Composable () -> Unit = {
    TicketCardDetail(
      ticket = Ticket.validTicket(),
      location = Location.validLocation(),
      element = LogicalElement.validLogicalElement(),
      onBackClicked = {},
      onMarkAsViewedClicked = {},
      onReviewTicketClicked = {})
  }

  /**
   * Shows the card with a three-entry photo list and with location and element both null.
   */
  internal val lambda_3: @Composable () -> Unit = {
    TicketCardDetail(
      ticket = Ticket.validTicket(photos = listOf("", "", "")),
      location = null,
      element = null,
      onBackClicked = {},
      onMarkAsViewedClicked = {},
      onReviewTicketClicked = {})
  }

  /**
   * Differs from the lambda above only in giving the ticket a "closed" status instead of the three
   * photos.
   */
  internal val lambda_4: @Composable () -> Unit = {
    TicketCardDetail(
      ticket = Ticket.validTicket(status = "closed"),
      location = null,
      element = null,
      onBackClicked = {},
      onMarkAsViewedClicked = {},
      onReviewTicketClicked = {})
  }
}
